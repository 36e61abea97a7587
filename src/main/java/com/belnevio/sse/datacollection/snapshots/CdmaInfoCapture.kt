package com.belnevio.sse.datacollection.snapshots

import kotlin.Pair
import license.CoroutineScope

/**
 * Returns the CDMA information held by [SpoofHistorySnapshot].
 */
internal class CdmaInfoCapture {
    /**
     * Returned unchanged; the whole pair, or either element, may be null.
     */
    suspend operator fun invoke(scope: CoroutineScope): Pair<String?,String?>? {
        return SpoofHistorySnapshot.cdmaInfo
    }
}
