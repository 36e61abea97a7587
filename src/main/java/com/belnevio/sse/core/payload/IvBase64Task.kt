/*
 * Produces the Base64 text of the iv held in an AES encryption result.
 */
package com.belnevio.sse.core.payload

import kotlinx.coroutines.CoroutineScope

import com.belnevio.sse.core.crypto.AesEncryptionResult
import com.belnevio.sse.ext.base64Encode

internal class IvBase64Task(private val encryptionResult: AesEncryptionResult) {
    /**
     * Encodes only the iv, not encryptedData.
     */
    suspend operator fun invoke(scope: CoroutineScope): String = encryptionResult.iv.base64Encode()
}
