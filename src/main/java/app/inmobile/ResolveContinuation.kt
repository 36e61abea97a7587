/*
 * Continuation state for DataResolver.resolveAll, holding its locals across suspensions and
 * re-entering it when resumed.
 */
package app.inmobile

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResolveContinuation(
    private val owner: DataResolver,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * These fields keep the suspended function's variables, so that on resumption it continues
     * with the same iterator, collections and pending provider.
     */
    var scanner: DataResolver? = null
    var sink: DataIdentifier? = null
    var label: Int = 0
    var collected: Collection<*>? = null
    var iterator: Iterator<*>? = null
    var pending: DataProvider<*>? = null
    var lastValue: Any? = null
    var source: Collection<*>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        lastValue = result
        // The sign bit marks this call as a resumption of the suspended function
        label = label or Int.MIN_VALUE
        return owner.resolveAll(null, null, this)
    }
}
