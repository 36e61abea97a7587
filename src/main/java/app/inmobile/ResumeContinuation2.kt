/*
 * Resumes WhiteBoxPolicyManager.execute: invokeSuspend stores the result, sets the top bit of
 * label while keeping its low bits, and calls execute with two null arguments and this object,
 * returning what execute returns. The storage field is not set here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inmobile

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for resuming WhiteBoxPolicyManager.execute */

class ResumeContinuation2 (
    val manager: WhiteBoxPolicyManager,
    continuation: Continuation<MmePolicy>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var storage: WhiteBoxPolicyManager? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        val mask = Int.MIN_VALUE
        this.label = this.label or mask
        return manager.execute(null, null, this)
    }
}
