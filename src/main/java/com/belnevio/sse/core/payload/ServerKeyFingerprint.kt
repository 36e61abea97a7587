/*
 * Fingerprints the stored a_publicSDKToServerKey: it base64-decodes the key, hashes the bytes with
 * SHA-256 and hex-encodes the digest.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.ext.base64Decode
import com.belnevio.sse.ext.sha256
import com.belnevio.sse.ext.toHex
import license.CoroutineScope

internal class ServerKeyFingerprint(private val core: IMMECore) {
    suspend fun invoke(scope: CoroutineScope): String {
        // The !! throws when no key is stored.
        return core.storage.getPlainText("a_publicSDKToServerKey")!!
            .base64Decode().sha256().toHex()
    }
}
