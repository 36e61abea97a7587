package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.ext.toSha256Hex
import license.CoroutineScope

private fun returnZero(): Int = 0

private fun returnTwo(): Int = 2

private fun returnTwentyThree(): Int = 23

private fun returnOne(): Int = 1

/**
 * SHA-256 hex of the P2P address reported by the OS
 *
 * @param core core
 * @return hash of the cached address, or of an all-zero address when none is cached
 */
suspend fun CoroutineScope.p2pAddress1(core: IMMECore): String {
    if ((returnTwentyThree() + returnOne()) * returnTwentyThree() % returnTwo() != returnZero()) {
        val unused = (returnTwentyThree() + returnOne()) * returnTwentyThree() % returnTwo()
        returnZero()
    }

    // Falls back to an all-zero address when nothing is cached, so a hash is always returned.
    // Every device without a cached address yields the same hash.
    val address = (
            core.ids[IDs.P2PAddressFromOS]
                .idFromCacheOrNull()
                ?: "00:00:00:00:00:00"
            )
        .toSha256Hex()

    return address
}
