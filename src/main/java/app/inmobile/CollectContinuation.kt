/*
 * Resumes LogCollectionService.collect: invokeSuspend stores the incoming result in value, sets
 * the top bit of label and calls collect again with a null first argument and this object,
 * returning whatever collect returns. The other public fields are not touched here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inmobile

import com.belnevio.MMEConstants
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for resuming LogCollectionService.collect */

class CollectContinuation(
    val service: LogCollectionService,
    continuation: Continuation<Int>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var map: Map<MMEConstants.Logs, *>? = null
    var value: Any? = null
    var label: Int = 0
    var keys: Set<MMEConstants.Logs>? = null
    var entries: Set<Map.Entry<MMEConstants.Logs, Any>>? = null
    var timestamp: Long = 0L

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        value = result
        val mask = Int.MIN_VALUE
        // OR with Int.MIN_VALUE keeps the low bits, so label 2 becomes 0x80000002.
        label = label or mask
        return service.collect(null, this)
    }
}
