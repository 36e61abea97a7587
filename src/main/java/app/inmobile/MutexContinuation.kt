/*
 * Holds the suspended state of ListStore.runLocked between suspension points: the step label, the
 * mutex, the endpoint ids, the last result and the owner. When it resumes, it stores the result,
 * flags the label and calls runLocked again with itself so that the function picks up where it
 * stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inmobile

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.MutexImpl

class MutexContinuation(
    @JvmField val owner: ListStore,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation)  {
    /**
     * Setting the sign bit keeps the lower bits, so 2 becomes Int.MIN_VALUE + 2.
     */
    var label = 0
    lateinit var mutex: MutexImpl
    var endpointIds: List<*>? = null
    var result: Result<Any?> = Result.success(null)
    var savedOwner: ListStore? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the call as resumed before re-entering the owner's suspend function
        label = label or Int.MIN_VALUE
        return owner.runLocked(163280, null, this)
    }
}
