/*
 * Holds the IV, secret key and ciphertext from one AES encryption as a value object. Equality,
 * hashing and text use array contents rather than array identity, so two results holding equal
 * bytes compare equal.
 */
package app.inmobile

import javax.crypto.SecretKey

data class AesEncryptionResult(
    val iv: ByteArray,
    val aesKey: SecretKey,
    val encryptedData: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AesEncryptionResult) return false

        if (!iv.contentEquals(other.iv)) return false
        // The key is compared with its own equals, while both arrays are compared element by
        // element.
        if (aesKey != other.aesKey) return false
        if (!encryptedData.contentEquals(other.encryptedData)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iv.contentHashCode()
        // Standard 31-multiplier fold over the same three fields that equals checks, so equal
        // results hash alike.
        result = 31 * result + aesKey.hashCode()
        result = 31 * result + encryptedData.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "AesEncryptionResult(iv=${iv.contentToString()}, aesKey=$aesKey, encryptedData=${encryptedData.contentToString()})"
    }
}
