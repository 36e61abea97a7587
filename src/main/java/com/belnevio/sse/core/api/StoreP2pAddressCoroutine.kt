/*
 * Looks up the IDs.P2PAddressFromFileLoc identifier from the core's ids and passes it, with the
 * boxes, to storeIdIfNeeded on the shared ApiCoreImpl.
 */
package com.belnevio.sse.core.api

import EZUruZsmvWUBGN.kpfCvXqTbNXLOMtMKIQfSTzbTS1Z

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.core.storage.ColorBoxes

internal class StoreP2pAddressCoroutine(
    private val impl: ApiCoreImpl,
    private val boxes: ColorBoxes,
    private val core: IMMECore
){
    suspend operator fun invoke(scope: kpfCvXqTbNXLOMtMKIQfSTzbTS1Z) {
        // As in the hardware variant, exceptions from this lookup or the store are not caught
        // here.
        val id = core.ids.get(IDs.P2PAddressFromFileLoc)
        impl.storeIdIfNeeded(boxes, id)
    }
}
