/*
 * Looks up the hardware identifier from the core's ids and passes it, with the boxes, to
 * storeIdIfNeeded on the shared ApiCoreImpl.
 */
package com.belnevio.sse.core.api

import EZUruZsmvWUBGN.kpfCvXqTbNXLOMtMKIQfSTzbTS1Z

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.core.storage.ColorBoxes

internal class StoreHardwareIdCoroutine(
    private val impl: ApiCoreImpl,
    private val boxes: ColorBoxes,
    private val core: IMMECore
){
    suspend operator fun invoke(scope: kpfCvXqTbNXLOMtMKIQfSTzbTS1Z) {
        // Nothing here is caught, so errors from the lookup or the store reach the caller.
        val id = core.ids.get(IDs.Hardware)
        impl.storeIdIfNeeded(boxes, id)
    }
}
