/*
 * Returns the boot ID held by SpoofHistorySnapshot after passing it through stripIsoControlChars.
 */
package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.ext.stripIsoControlChars
import license.CoroutineScope

internal class BootIdCapture {
    suspend operator fun invoke(scope: CoroutineScope): String {
        // The scope argument is not used.
        return SpoofHistorySnapshot.bootId.stripIsoControlChars()
    }
}
