/*
 * Turns strings into Base64 ciphertext and back. encrypt and decrypt first use AES-GCM with a key
 * held in the Android key store. If that throws, they log through NonFatalLogger and fall back to
 * a legacy AES-CBC scheme keyed by a SHA-256 digest, so decrypt reads either format. sha256 is a
 * standalone hex digest.
 */
package com.fenbenix.utils

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptionUtils {

    @Deprecated("Not secure!")
    object AESHelper {
        val defaultIv = ByteArray(16)

        /**
         * Any failure, such as a wrong key or bad padding, is logged and yields an empty array,
         * not an exception.
         */
        fun decrypt(key: SecretKeySpec, iv: ByteArray, decodedCipherText: ByteArray): ByteArray {
            try {
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
                return cipher.doFinal(decodedCipherText)
            } catch (e: Exception) {
                NonFatalLogger.errorHandler?.invoke(SecurityException("decrypt error", e))
            }
            return byteArrayOf()
        }
    }

    /**
     * Blank input comes back unchanged. Key-store data is one length byte, then the IV, then
     * ciphertext with its 128-bit tag. Input in any other form fails parsing or the tag check and
     * is retried as legacy text, ending in an empty string if that fails too.
     */
    fun decrypt(string: String): String {
        if (string.isBlank()) return string
        //Modern decryption with android key store
        try {
            val decodedBytes = try {
                Base64.decode(string, Base64.NO_WRAP)
            } catch (e: Exception) {
                ByteArray(0)
            }
            return ByteArrayInputStream(decodedBytes).use { inputStream ->
                // Read back the IV size and IV.
                val ivSize = inputStream.read()
                // If Base64 decoding failed, the stream is empty and read() gave -1, so this
                // throws and the legacy path runs.
                val iv = ByteArray(ivSize)
                inputStream.read(iv)

                val cipher = Cipher.getInstance("AES/GCM/NoPadding")

                cipher.init(
                    Cipher.DECRYPT_MODE,
                    getOrCreateSecretKey(),
                    GCMParameterSpec(128, iv)
                )
                val cipherText = inputStream.readBytes()
                cipher.doFinal(cipherText).decodeToString()
            }
        } catch (e: Exception) {
            NonFatalLogger.errorHandler?.invoke(SecurityException("Modern decryption has failed", e))
        }
        //Deprecated decryption
        return try {
            // The 32-byte digest becomes an AES-256 key, the same one the fallback in encrypt
            // derives.
            val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
            digest.update("some_text_here".encodeToByteArray())
            val sha256 = digest.digest()
            @Suppress("Deprecation")
            val key = SecretKeySpec(sha256, "AES")
            val iv: ByteArray = AESHelper.defaultIv
            val cipher = Base64.decode(string, Base64.NO_WRAP)
            val decoded: ByteArray = AESHelper.decrypt(key, iv, cipher)
            String(decoded, Charsets.UTF_8)
        } catch (e: Exception) {
            NonFatalLogger.errorHandler?.invoke(SecurityException("decrypt error", e))
            ""
        }
    }

    /**
     * Loaded once on first access; load(null) is required before the key store can be queried.
     */
    val keyStore = lazy(LazyThreadSafetyMode.NONE) { KeyStore.getInstance("AndroidKeyStore").apply { load(null) } }

    /**
     * Reuses the key stored under the alias, else generates one there, so text encrypted on
     * earlier runs stays readable. The spec limits the key to GCM without padding, matching the
     * transformation used here.
     */
    fun getOrCreateSecretKey(): SecretKey {
        // Retrieve if key already exists.
        (keyStore.value.getEntry(
            "FenbenixCoreAlias",
            null
        ) as? KeyStore.SecretKeyEntry)?.secretKey?.let { return it }

        // if key hasn't been generated, generate the key.
        val keyGenerator =
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES)

        // build the key
        keyGenerator.init(
            KeyGenParameterSpec.Builder(
                "FenbenixCoreAlias",
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .apply {
                    setKeySize(256)
                    setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    setUserAuthenticationRequired(false) // user can use his key without biometrics or PIN
                    setRandomizedEncryptionRequired(true) // calling doFinal() twice using same key would yield distinct ciphertexts and therefore not identical ciphertexts
                }
                .build()
        )
        // generate and return the key
        return keyGenerator.generateKey()
    }

    /**
     * Returns lowercase hex of the SHA-256 of the UTF-8 text, two digits per byte, so 64
     * characters; e.g. byte -1 gives ff and 10 gives 0a. Errors give an empty string.
     */
    fun sha256(string: String): String {
        return try {
            val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
            digest.update(string.encodeToByteArray())
            val sha256 = digest.digest()
            sha256.joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            NonFatalLogger.errorHandler?.invoke(SecurityException("getSha256 has failed", e))
            ""
        }
    }

    fun encrypt(string: String): String {
        //Modern encryption with android key store
        try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // No IV is passed because the key requires randomized encryption; the cipher makes its
            // own, read below.
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey())

            // Prepend the IV size and IV to the ciphertext.
            val iv = cipher.iv
            val encryptedText = cipher.doFinal(string.encodeToByteArray())
            // The length byte lets decrypt split the IV from the ciphertext; e.g. a 12-byte IV and
            // 5-byte text give 1 + 12 + 5 + 16 tag bytes = 34 bytes.
            return Base64.encodeToString(
                byteArrayOf(iv.size.toByte(), *iv, *encryptedText),
                Base64.NO_WRAP
            )
        } catch (e: Exception) {
            NonFatalLogger.errorHandler?.invoke(SecurityException("Modern encryption has failed", e))
        }
        //Deprecated encryption
        return try {
            // Legacy output has no IV prefix, only Base64 of the CBC ciphertext, which the
            // fallback in decrypt reads with the same key and IV.
            val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
            digest.update("some_text_here".encodeToByteArray())
            val sha256 = digest.digest()
            @Suppress("Deprecation")
            val key = SecretKeySpec(sha256, "AES")
            val iv: ByteArray = AESHelper.defaultIv
            val cipherText = string.toByteArray()
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
            val encryptedCipherText = cipher.doFinal(cipherText)
            Base64.encodeToString(encryptedCipherText, Base64.NO_WRAP)
        } catch (e: Exception) {
            NonFatalLogger.errorHandler?.invoke(SecurityException("encrypt error", e))
            ""
        }
    }
}
