/*
 * Reads the MediaDrm device unique id as hex and keeps the last result in memory so idFromCache
 * can skip the read.
 */
package com.belnevio.sse.core.ids

import android.annotation.TargetApi
import android.media.MediaDrm
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.toHex
import java.util.UUID

@TargetApi(18)
internal object DrmIdImpl : IDeviceId {

    private val storageKeyName = "a_drmID"
    override val storageKey: String
        get() {
            return storageKeyName
        }

    private var cachedId: String? = null
    
    /**
     * Hex of the MediaDrm device unique id, or an empty string on failure.
     */
    private fun readMediaDrmId() = try {
        val pseudoUUID = "EDEF8BA9-79D6-4ACE-A3C8-27DCD51D21ED"
        // Constructing MediaDrm throws if this scheme is unsupported; the outer catch turns that
        // into an empty string.
        val drm = MediaDrm(UUID.fromString(pseudoUUID))
        try {
            drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID).toHex()
        } finally {
            // Release runs even when the property read throws, so the drm object is freed on every
            // path.
            drm.release()
        }
    } catch (e: Exception) {
        bio(e)
        ""
    }

    /**
     * Every call re-reads and overwrites the cache, even with an empty string after a failure, and
     * idFromCache then returns that empty value without retrying.
     */
    override fun id() = readMediaDrmId().also { cachedId = it }

    override fun idFromCache(): String {
        return cachedId ?: id()
    }

    /**
     * Never null here, because failures already end as an empty string.
     */
    override fun idOrNull(): String? {
        return id()
    }

    override fun idFromCacheOrNull(): String? {
        return idFromCache()
    }
}
