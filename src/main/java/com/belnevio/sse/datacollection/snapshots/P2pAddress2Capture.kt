package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.ext.toSha256Hex
import license.CoroutineScope

/**
 * SHA-256 hex of the P2P address read through the ip command
 *
 * @param core core
 * @return hash of the cached address, or null when none is cached
 */
suspend fun CoroutineScope.p2pAddress2(
    core: IMMECore
): String? {
    // Unlike p2pAddress1, a missing cached address yields null instead of a placeholder's hash.
    val i: String? = core.ids[IDs.P2PAddressFromIpCmd].idFromCacheOrNull()?.toSha256Hex()

    return i
}
