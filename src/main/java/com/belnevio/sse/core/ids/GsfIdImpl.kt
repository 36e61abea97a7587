/*
 * Queries the Google services content provider for the android_id value, rewrites it as hex, XORs
 * it with a pattern and Base64-encodes it, keeping the encoded result in memory. A missing
 * permission, a null or empty cursor, or any exception all make the read null. The
 * string-returning methods turn null into an empty string, while the nullable methods pass it
 * through.
 */
package com.belnevio.sse.core.ids

import android.annotation.SuppressLint
import android.net.Uri
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.base64Encode
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.permissionGranted
import com.belnevio.sse.ext.xorWithPattern

internal object GsfIdImpl : IDeviceId {
    
    private val storageKeyName = "a_googleServicesFrameworkId"
    override val storageKey: String
        get() {
            return storageKeyName
        }

    private var cachedId: String? = null

    @SuppressLint("HardwareIds")
    private fun readGsfId(): String? {
        // Read from the Google services content provider
        val GSF_PERMISSION = "com.google.android.providers.gsf.permission.READ_GSERVICES"
        val PROVIDER = "content://com.google.android.gsf.gservices"
        val ID_KEY = "android_id"

        val gsfID: String? = try {
            with(com.belnevio.sse.core.MMECore.getInstance().appContext) {
                // Without the read permission the query is skipped and the id stays null.
                if (!permissionGranted(GSF_PERMISSION)) null
                else {
                    val params: Array<String?> = arrayOf(ID_KEY)
                    // Column 1 of the first row is parsed as a decimal long and reformatted as
                    // hex; a null cursor, no row or fewer than two columns gives null, and use
                    // closes the cursor.
                    contentResolver.query(Uri.parse(PROVIDER), null, null, params, null)?.use { cursor ->
                        if (!cursor.moveToFirst() || cursor.columnCount <= 1) null
                        else java.lang.Long.toHexString(cursor.getString(1).toLong())
                    }
                }
            }
        }
        catch (e: Exception) {
            // Any failure, including a non-numeric value that makes toLong throw, is passed to bio
            // and treated as no id.
            bio(e)
            null
        }
        // Obfuscation key (placeholder value)
        val xorPattern = intArrayOf(0x00, 0x00, 0x00, 0x00)
        return gsfID?.xorWithPattern(xorPattern)?.base64Encode()
    }
    
    /**
     * Only a successful read is cached; on null the cache stays unchanged and an empty string is
     * returned.
     */
    override fun id() = readGsfId()?.also { cachedId = it }.orEmpty()

    override fun idFromCache(): String {
        return cachedId ?: id()
    }

    override fun idOrNull(): String? {
        return readGsfId()?.also { cachedId = it }
    }

    override fun idFromCacheOrNull(): String? {
        // A failed read never fills the cache, so after a failure each call queries the provider
        // again until one succeeds.
        return cachedId ?: idOrNull()
    }
}
