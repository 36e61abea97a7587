/*
 * Hashes the given bytes with SHA-256 and returns the digest as Base64 text.
 */
package com.belnevio.sse.core.payload

import kotlinx.coroutines.CoroutineScope

import com.belnevio.sse.ext.base64Encode
import com.belnevio.sse.ext.sha256

internal class Sha256Base64Task(private val input: ByteArray) {
    /**
     * Hashing comes first, so even empty input yields a full digest.
     */
    suspend operator fun invoke(scope: CoroutineScope): String = input.sha256().base64Encode()
}
