package app.inmobile

import com.belnevio.InMobileConfig
import javax.crypto.SecretKey

class AesKeyEncryptor(
    private val keyProvider: OpaqueObjectService,
    private val config: InMobileConfig,
    private val aesKey: SecretKey
) {
    /**
     * Encrypts the raw AES key with the server's encryption public key and returns that
     * ciphertext.
     */
    suspend fun wrapAesKey(): ByteArray {
        val crypto = keyProvider.get<CryptoService>()
        val encryptedKey = crypto.encryptAes(
            config.serverKeys.encryptionPubKey.toBase64Key(),
            aesKey.encoded
        )
        return encryptedKey
    }
}
