package com.belnevio.sse.datacollection.snapshots

import kotlinx.coroutines.CoroutineScope

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDeviceIdRepository
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.ext.toSha256Hex

internal class P2pAddress3Lookup(private val core: IMMECore) {
    /**
     * Runs without suspending; the lookup below only reads stored IDs.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope): String? {
        return invokeSuspend()
    }

    // Cached P2P address from the network interface as SHA-256 hex, or null if not cached
    fun invokeSuspend(): String? {
        val ids: IDeviceIdRepository = this.core.ids
        val idFromCacheOrNull = ids.get(IDs.P2PAddressFromNetInterface).idFromCacheOrNull()
        // The safe call skips hashing when nothing is cached, so null means absent, never a hash.
        return idFromCacheOrNull?.toSha256Hex()
    }
}
