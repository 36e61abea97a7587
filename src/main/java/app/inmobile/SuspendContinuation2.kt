/*
 * Stores the saved values and resume point of a suspended WhiteBoxPolicyManager.execute call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inmobile

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [WhiteBoxPolicyManager.execute]; invokeSuspend re-enters the method.
 */
class SuspendContinuation2(
  val outer: WhiteBoxPolicyManager,
  continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
  var owner: WhiteBoxPolicyManager? = null
  var data: ByteArray? = null
  var label: Int = 0
  var resultSlot: Any? = null

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    // Saves the resumed value or failure.
    this.resultSlot = result
    // Sets the sign bit as a flag while keeping the step number in the low bits.
    this.label = this.label or Int.MIN_VALUE
    return outer.execute(null, null, null, this)
  }
}
