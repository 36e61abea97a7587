package com.belnevio.sse.core.api

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.core.storage.ColorBoxes
import kotlinx.coroutines.CoroutineScope

/** Stores the P2P address read through the ip command, if it still needs storing. */
internal class StoreIpCmdP2pIdLambda(val impl: ApiCoreImpl, private val boxes: ColorBoxes, private val core: IMMECore) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Same steps as the OS reader; only the IDs key differs, selecting the ip command reading.
        val id =core.ids[IDs.P2PAddressFromIpCmd]
        impl.storeIdIfNeeded(boxes,id)
    }
}
