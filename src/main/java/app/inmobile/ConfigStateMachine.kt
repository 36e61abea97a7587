/*
 * Continuation for a suspending call in DefaultServiceImpl: when the awaited work finishes,
 * invokeSuspend stores the outcome and re-enters sensorReader with this object so the call
 * continues from its saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inmobile

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes DefaultServiceImpl.sensorReader; the sign bit of label marks a resumed call.
@Suppress("unused")
class ConfigStateMachine(
    private val owner: DefaultServiceImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in Int.MIN_VALUE leaves the lower bits, which hold the resume point, unchanged.
        label = label or Int.MIN_VALUE
        return owner.sensorReader(null, this)
    }
}
