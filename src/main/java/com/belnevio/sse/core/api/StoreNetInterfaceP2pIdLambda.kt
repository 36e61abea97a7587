package com.belnevio.sse.core.api

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.core.storage.ColorBoxes
import kotlinx.coroutines.CoroutineScope

/** Stores the P2P address read from the network interfaces, if it still needs storing. */
internal class StoreNetInterfaceP2pIdLambda(
    private val impl: ApiCoreImpl,
    private val boxes: ColorBoxes,
    private val core: IMMECore
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // No empty or missing check happens here; whatever core.ids returns for this key goes
        // straight on.
        val id = core.ids[IDs.P2PAddressFromNetInterface]
        impl.storeIdIfNeeded(boxes, id)
    }
}
