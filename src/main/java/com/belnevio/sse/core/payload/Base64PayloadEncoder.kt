package com.belnevio.sse.core.payload

import com.belnevio.sse.ext.base64Encode
import kotlinx.coroutines.CoroutineScope

/**
 * Base64-encodes the payload bytes.
 * @property bytes byte version of the payload to base64 encode
 */
internal class Base64PayloadEncoder(private val bytes: ByteArray) {
    /**
     * Nothing here suspends; the receiver only limits where this can be called.
     */
    suspend fun CoroutineScope.encode(): String {
        return bytes.base64Encode()
    }
}
