// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inmobile

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SendContinuation(
    val owner: WhiteBoxPolicyManager,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var label: Int = 0

    // Raw resume value; a failure is only thrown once the owner's state machine reads it.
    var state: Result<Any?> = Result.success(null)

    /**
     * helper, key and items keep their values across a suspension.
     */
    var helper: WhiteBoxPolicyManager? = null

    var key: String? = null

    var items: List<*>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        state = result
        // The sign bit flags this call as a resume rather than a fresh dispatch.
        label = label or Int.MIN_VALUE
        return WhiteBoxPolicyManager.dispatch(153539, owner, null, null, null, this)
    }
}
