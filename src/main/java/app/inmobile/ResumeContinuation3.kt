@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inmobile

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation3(
    private val target: RootReportRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    // State read back by the suspended call in RootReportRepository
    var result: Any? = null
    var owner: RootReportRepository? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the call as a resumption rather than a fresh start
        label = label or Int.MIN_VALUE
        // Re-enters collectReports with the same fixed arguments, passing itself so execution
        // continues from stored state.
        return target.collectReports(148658, false, this)
    }
}
