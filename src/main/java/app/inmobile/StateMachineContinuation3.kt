/*
 * A continuation for ConfigHolder.load. When resumed, it stores the result, marks its state, and
 * re-enters load with itself so the suspended call carries on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inmobile

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation3(
    @JvmField val owner: ConfigHolder,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var savedOwner: ConfigHolder? = null
    @JvmField var result: Any? = null
    @JvmField var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw result so the owner's state machine can resume from it.
        this.result = result.value
        // Sets the top bit while keeping the low bits, so load can tell this call is a resume.
        this.state = this.state or Int.MIN_VALUE
        return this.owner.load(this)
    }
}
