/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS7 padding, passing ciphertext around
 * as Base64 text. Both directions build the same key by hashing a fixed prefix plus the caller's
 * key with SHA-256, and both use the IV in CipherIv. So decrypt only reverses encrypt when it gets
 * the same key argument. Blank input skips all work and returns an empty string in both
 * directions.
 */
package com.fenbenix.utils

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesStringCipher {

    @Suppress("MagicNumber")
    object CipherIv {
        val iv = byteArrayOf(
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte()
        )
    }

    /**
     * Returns Base64 without line breaks, which is the same NO_WRAP form that decrypt decodes.
     */
    fun encrypt(string: String, key: String = ""): String {
        val password = "some_text_here$key"
        var res = ""
        if (string.isNotBlank()) {
            try {
                // SHA-256 always yields 32 bytes, so SecretKeySpec gets an AES-256 key whatever
                // the length of key.
                val sk = MessageDigest.getInstance("SHA-256").run {
                    update(password.toByteArray())
                    digest()
                }

                val spec = SecretKeySpec(sk, "AES")
                val iv = CipherIv.iv
                val message = string.toByteArray()
                // Get a cipher object.
                val c = Cipher.getInstance("AES/CBC/PKCS7Padding")
                c.init(Cipher.ENCRYPT_MODE, spec, IvParameterSpec(iv))
                val messageBytes = c.doFinal(message)
                res = Base64.encodeToString(messageBytes, Base64.NO_WRAP)
            } catch (e: Exception) {
                "encrypt error: ${e.message}"
            }
        }
        return res
    }


    /**
     * Failures such as malformed Base64 or a failed padding check are rethrown as
     * IllegalStateException, with the original exception kept as the cause.
     */
    fun decrypt(base64EncodedCipherText: String, key: String = ""): String {
        val password = "some_text_here$key"
        var res = ""
        if (base64EncodedCipherText.isNotBlank()) {
            try {
                val sk = MessageDigest.getInstance("SHA-256").run {
                    update(password.toByteArray())
                    digest()
                }
                val spec = SecretKeySpec(sk, "AES")
                val iv = CipherIv.iv

                val bytes = Base64.decode(base64EncodedCipherText, Base64.NO_WRAP)

                val decryptedBytes = run {
                    val c = Cipher.getInstance("AES/CBC/PKCS7Padding")
                    c.init(Cipher.DECRYPT_MODE, spec, IvParameterSpec(iv))
                    c.doFinal(bytes)
                }

                // Decodes the bytes as UTF-8, the Kotlin default that toByteArray also uses in
                // encrypt, so the text round-trips.
                res = String(decryptedBytes)
            } catch (e: Exception) {
                throw IllegalStateException("decrypt error: ${e.message}", e)
            }
        }
        return res
    }
}
