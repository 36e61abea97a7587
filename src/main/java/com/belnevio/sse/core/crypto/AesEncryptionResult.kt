package com.belnevio.sse.core.crypto

import javax.crypto.SecretKey

/**
 * Keeps the IV and the AES key together with the ciphertext they produced.
 */
data class AesEncryptionResult(
    val iv: ByteArray,
    val aesKey: SecretKey,
    val encryptedData: ByteArray,
){

    // Byte arrays are compared by reference here, while hashCode uses their content.
    override fun equals(other: Any?): Boolean {
        // The same instance matches before any field is checked.
        if (this === other) return true
        if (other !is AesEncryptionResult) return false
        if (iv != other.iv) return false
        // Key equality relies on the SecretKey implementation's own equals.
        if (aesKey != other.aesKey) return false
        if (encryptedData != other.encryptedData) return false
        return true
        }

    override fun hashCode(): Int {
        var result = iv.contentHashCode()
        // Each field folds in with the multiplier 31, in declaration order: IV, key, ciphertext.
        result = 31 * result + aesKey.hashCode()
        result = 31 * result + encryptedData.contentHashCode()
        return result
        }
    }
