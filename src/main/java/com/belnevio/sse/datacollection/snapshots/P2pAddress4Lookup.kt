package com.belnevio.sse.datacollection.snapshots

import kotlinx.coroutines.CoroutineScope

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.ext.toSha256Hex

internal class P2pAddress4Lookup(
    private val core: IMMECore
) {
    // Cached P2P address from the file location as SHA-256 hex, or null if not cached
    fun invokeSuspend(): String? {
        val iDs = IDs.P2PAddressFromFileLoc
        // Same read as the network-interface variant, but keyed by the file-location ID.
        val idFromCacheOrNull = core.ids.get(iDs).idFromCacheOrNull()
        // Null passes through unhashed.
        return idFromCacheOrNull?.toSha256Hex()
    }


    suspend operator fun invoke(coroutineScope: CoroutineScope): String? {
        return invokeSuspend()
    }

}
