package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.ext.xorWithPattern
import license.CoroutineScope

/**
 * Captures the device's cached Android ID, XOR-obscured with a fixed pattern.
 * Returns null when no ID is cached.
 */
internal class AndroidIdCapture(private val core: IMMECore) {
    suspend operator fun invoke(scope: CoroutineScope): String? {
        val androidIDComponent = core.ids[IDs.Android]
        // When nothing is cached, the safe call skips xorWithPattern and null is returned.
        return androidIDComponent.idFromCacheOrNull()?.xorWithPattern(intArrayOf(0, 0, 0, 0))
    }
}
