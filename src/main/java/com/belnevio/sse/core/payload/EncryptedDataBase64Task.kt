/*
 * Converts the encryptedData bytes of an AES encryption result into a Base64 string when invoked.
 */
package com.belnevio.sse.core.payload

import kotlinx.coroutines.CoroutineScope

import com.belnevio.sse.core.crypto.AesEncryptionResult
import com.belnevio.sse.ext.base64Encode

internal class EncryptedDataBase64Task(private val encryptionResult: AesEncryptionResult) {
    /**
     * Reads only encryptedData and leaves the iv alone.
     */
    suspend operator fun invoke(scope: CoroutineScope): String = encryptionResult.encryptedData.base64Encode()
}
