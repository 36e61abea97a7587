@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inmobile

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resume point for the owner's suspend state machine; label tracks the current step, and result
 * holds the resumed value.
 */
class StateMachineContinuation2(val owner: StateMachine, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keep the raw value (or failure) so the owner can rethrow it on resume
        this.result = result.value
        // Flag the continuation as resumed before re-entering the suspend function
        label = label or Int.MIN_VALUE
        return owner.createInstance(this)
    }
}
