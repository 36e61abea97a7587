/*
 * Supplies a device ID read from core storage under a fixed key, caching each loaded value in
 * memory so cache-first calls skip the blocking read.
 */
package com.belnevio.sse.core.ids

import android.content.pm.PackageManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.ext.bio
import coroutines.awaitBlocking
import java.util.UUID

internal object ResilientImpl : IDeviceId {

    /**
     * Set by every load, so after a failed read it holds a random UUID until the next load
     * replaces it.
     */
    private var cachedId: String? = null

    override fun idFromCache(): String = cachedId ?: id()
    override fun idOrNull(): String = loadId().also { cachedId = it }
    override fun idFromCacheOrNull(): String? = cachedId ?: idOrNull()
    override fun id(): String = loadId().also {
        cachedId = it
    }

    override val storageKey: String = "f7624b8d-ee15-4ad8-bae4-6a552bb773e5"

    // Reads the stored ID; falls back to a fresh random UUID when none can be read.
    private fun loadId(): String {
        var storedId: String? = null
        try {
            val core = MMECore.instance
            // Blocks the calling thread until the storage read completes.
            storedId = awaitBlocking {
                core.storage.getString(ColorBoxes.COLORBOX_BLACK, storageKey, null)
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: Exception) {
            e.bio()
        }
        // Each call that finds nothing stored yields a new UUID, which is not saved here.
        return storedId ?: UUID.randomUUID().toString()
    }
}
