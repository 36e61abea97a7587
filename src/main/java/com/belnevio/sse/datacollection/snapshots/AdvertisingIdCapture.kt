package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.storage.ColorBoxes
import license.CoroutineScope

/**
 * Reads the stored advertising ID from the grey color box.
 */
internal class AdvertisingIdCapture(private val core: IMMECore) {
    /**
     * Nothing is fetched here: the value must already be stored under "a_advertId" in the grey
     * box, or null comes back.
     */
    suspend operator fun invoke(scope: CoroutineScope): String? {
        return core.storage.getString(ColorBoxes.COLORBOX_GREY, "a_advertId")
    }
}
