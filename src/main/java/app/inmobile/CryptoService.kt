/*
 * Declares cryptographic operations without implementing any: alias-based key handling, hashing,
 * AES encryption and decryption, MAC and signature checks, signing, and turning responses into
 * AesEncryptionResult.
 */
package app.inmobile

import java.security.PublicKey
import javax.crypto.spec.SecretKeySpec

interface CryptoService {

    fun setKeyAlias(alias: String)

    fun generateKeyPair()

    fun deleteKey(alias: String)

    fun hash(data: ByteArray): ByteArray

    fun encryptAes(data: ByteArray, keyBytes: ByteArray): ByteArray

    /**
     * Unlike encryptAes, which takes raw key bytes and no IV, decryption needs a ready
     * SecretKeySpec and the IV passed separately.
     */
    fun decryptAes(key: SecretKeySpec, iv: ByteArray, data: ByteArray): ByteArray

    fun verifyMac(data: ByteArray, mac: ByteArray, macKey: ByteArray): Boolean

    fun verifySignature(data: ByteArray, signature: ByteArray, publicKey: ByteArray): Boolean

    fun signWithAlias(alias: String, data: ByteArray): ByteArray

    fun sign(alias: String, data: ByteArray): ByteArray

    fun decryptPayload(data: ByteArray): ByteArray

    fun parseResponse(response: ByteArray): AesEncryptionResult

    fun clearKeys()

    fun getPublicKey(): PublicKey
}
