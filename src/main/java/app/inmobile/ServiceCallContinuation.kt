/*
 * Holds coroutine state so MalwareService.dispatch can suspend and later resume: collected and
 * result carry data across the suspension, and invokeSuspend re-enters dispatch with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inmobile

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Internal helper to capture coroutine state for the dispatch method
internal class ServiceCallContinuation(
    val owner: MalwareService,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var collected: ArrayList<*>? = null
    var result: Result<Any?>? = null
    var resultFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (197399 % (DispatchKeys.seed() xor 0x8ee9ef5c.toInt()) != 2) {
            return null
        }
        this.result = result
        // Sets the top bit while keeping the lower bits, e.g. 3 becomes Int.MIN_VALUE + 3.
        this.resultFlags = resultFlags or Int.MIN_VALUE
        return MalwareService.dispatch(199846, owner, null, this)
    }
}
