// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inmobile

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RootReportContinuation(
    val owner: LogArrayProvider,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var label: Int = 0

    // Raw resume value; a failure is only thrown once the owner's state machine reads it.
    var state: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        state = result
        // The sign bit flags this call to owner.createInstance as a resume; the lower bits keep
        // the step.
        label = label or Int.MIN_VALUE
        return owner.createInstance(this)
    }
}
