/*
 * Holds the resume state for a suspending MalwareService call: on resume it stores the result,
 * flags label and calls outer.invoke again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inmobile

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation(
    val outer: MalwareService,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(p1: Result<Any?>): Any? {
        result = p1.value
        // ORing in Int.MIN_VALUE sets the sign bit and keeps the lower bits, so 2 becomes
        // 0x80000002.
        label = label or (Int.MIN_VALUE)
        return outer.invoke(null, null, this)
    }
}
