package com.belnevio.sse.core.api

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.core.storage.ColorBoxes
import kotlinx.coroutines.CoroutineScope

/** Stores the P2P address reported by the OS, if it still needs storing. */
internal class StoreOsP2pIdLambda(val impl: ApiCoreImpl, private val boxes: ColorBoxes, private val core: IMMECore) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val id =core.ids[IDs.P2PAddressFromOS]
        // The value goes on unchecked; storeIdIfNeeded alone decides whether it is written into
        // boxes.
        impl.storeIdIfNeeded(boxes,id)
    }
}
