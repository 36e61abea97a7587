/*
 * Wraps string encryption, hashing and HMAC for callers. The public methods turn blank input into
 * an empty string and delegate to the private AESHelper for AES-CBC and SHA-256. Binary results
 * come back as Base64 without line breaks, or as lowercase hex. Every failure is logged and
 * returned as an empty string instead of thrown, so callers cannot tell an error from blank input,
 * and a round trip needs the same key string for encrypt and decrypt.
 */
package com.fenbenix.common.utils

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@Suppress("ObjectPropertyName")
object EncryptionUtils {

    private const val TAG = "Crypt"
    private const val HMAC_ALGORITHM = "HmacSHA256"

    private const val TITLE_EXTRA = "some_text_here"

    private fun log(msg: String) {
        this.log(msg, TAG)
    }

    /**
     * The key string is not used directly as the AES key; AESHelper hashes it first, so a key
     * string of any length gives a 32-byte AES key.
     */
    fun encrypt(string: String, key: String = TITLE_EXTRA): String {
        return if (string.isNotBlank()) {
            AESHelper.encrypt(key, string)
        } else {
            ""
        }
    }

    /**
     * Input must be Base64 text from encrypt with the same key; decode and cipher failures come
     * back as an empty string.
     */
    fun decrypt(string: String, key: String = TITLE_EXTRA): String {
        return if (string.isNotBlank()) {
            AESHelper.decrypt(key, string)
        } else {
            ""
        }
    }

    fun getSha256(string: String?): String {
        if (string.isNullOrBlank()) return ""
        return try {
            // Each digest byte becomes two lowercase hex digits, so a successful result is 64
            // characters, e.g. byte 0x0a gives 0a.
            AESHelper.getSha256Bytes(string).joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            log("getSha256 failed with ${e.javaClass.simpleName}: ${e.message}")
            ""
        }
    }

    fun getSha256EncodedString(string: String?): String {
        if (string.isNullOrBlank()) return ""
        return try {
            val messageDigest = AESHelper.getSha256Bytes(string)
            // The 32 digest bytes encode to 44 Base64 characters, ending in one = of padding.
            Base64.encodeToString(messageDigest, Base64.NO_WRAP)
        } catch (e: Exception) {
            log("getSha256EncodedString failed with ${e.javaClass.simpleName}: ${e.message}")
            ""
        }
    }

    fun getHmacSha256EncodedString(
        string: String?,
        key: String?,
    ): String {
        // Both message and key must be non-blank. The key's UTF-8 bytes are used as the HMAC key
        // as they are, unlike encrypt, which hashes its key first.
        if (string.isNullOrBlank() || key.isNullOrBlank()) return ""
        return try {
            val hmacSha256 = Mac.getInstance(HMAC_ALGORITHM)
            val keyBytes = key.toByteArray(StandardCharsets.UTF_8)
            val secretKey = SecretKeySpec(keyBytes, HMAC_ALGORITHM)
            hmacSha256.init(secretKey)

            val messageBytes = string.toByteArray(StandardCharsets.UTF_8)
            // The 32-byte MAC is encoded like getSha256EncodedString, giving 44 characters.
            Base64.encodeToString(hmacSha256.doFinal(messageBytes), Base64.NO_WRAP)
        } catch (e: Exception) {
            log("getHmacSha256EncodedString failed with ${e.javaClass.simpleName}: ${e.message}")
            ""
        }
    }

    private object AESHelper {
        private const val AES_MODE = "AES/CBC/PKCS7Padding"
        private const val HASH_ALGORITHM = "SHA-256"
        /**
         * Shared by encrypt and decrypt, and a ciphertext only decrypts with the IV it was made
         * with. Its 16 bytes match the AES block size.
         */
        private val ivBytes = byteArrayOf(
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00
        )

        // The AES key is the SHA-256 digest of the password.
        @Throws(NoSuchAlgorithmException::class, UnsupportedEncodingException::class)
        private fun generateKey(password: String): SecretKeySpec {
            val digestBytes: ByteArray = getSha256Bytes(password)
            return SecretKeySpec(digestBytes, "AES")
        }

        @Throws(NoSuchAlgorithmException::class, UnsupportedEncodingException::class)
        internal fun getSha256Bytes(data: String): ByteArray {
            val digest = MessageDigest.getInstance(HASH_ALGORITHM)
            val dataBytes = data.toByteArray(StandardCharsets.UTF_8)
            digest.update(dataBytes)
            return digest.digest()
        }

        @Throws(GeneralSecurityException::class)
        internal fun encrypt(
            key: SecretKeySpec,
            iv: ByteArray,
            message: ByteArray,
        ): ByteArray {
            // A new Cipher is made for each call, because a Cipher instance holds state between
            // init and doFinal.
            val cipher = Cipher.getInstance(AES_MODE)
            cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
            return cipher.doFinal(message)
        }

        internal fun decrypt(
            key: SecretKeySpec,
            iv: ByteArray,
            decodedCipherText: ByteArray,
        ): ByteArray {
            // Each listed cipher failure, such as bad padding from a wrong key or corrupted text,
            // is logged and yields an empty array, which the string decrypt turns into an empty
            // string.
            return try {
                val cipher = Cipher.getInstance(AES_MODE)
                cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
                cipher.doFinal(decodedCipherText)
            } catch (e: NoSuchAlgorithmException) {
                this.log("decrypt error ${e.message}")
                byteArrayOf()
            } catch (e: NoSuchPaddingException) {
                this.log("decrypt error ${e.message}")
                byteArrayOf()
            } catch (e: InvalidAlgorithmParameterException) {
                this.log("decrypt error ${e.message}")
                byteArrayOf()
            } catch (e: InvalidKeyException) {
                this.log("decrypt error ${e.message}")
                byteArrayOf()
            } catch (e: BadPaddingException) {
                this.log("decrypt error ${e.message}")
                byteArrayOf()
            } catch (e: IllegalBlockSizeException) {
                this.log("decrypt error ${e.message}")
                byteArrayOf()
            }
        }

        internal fun encrypt(password: String, message: String): String {
            return try {
                val key = generateKey(password)
                Base64.encodeToString(
                    encrypt(key, ivBytes, message.toByteArray(StandardCharsets.UTF_8)),
                    Base64.NO_WRAP
                )
            } catch (e: java.lang.Exception) {
                this.log("encrypt error: ${e.message}")
                ""
            }
        }

        internal fun decrypt(password: String, base64EncodedCipherText: String): String {
            return try {
                val key = generateKey(password)
                // Text that is not valid Base64 makes decode throw, and the catch below handles
                // it.
                val decodedCipherText = Base64.decode(base64EncodedCipherText, Base64.NO_WRAP)
                val decryptedBytes = decrypt(key, ivBytes, decodedCipherText)
                // The decrypted bytes are read as UTF-8, matching the encoding that encrypt uses
                // for the message.
                String(decryptedBytes, Charsets.UTF_8)
            } catch (e: java.lang.Exception) {
                this.log("decrypt error: ${e.message}")
                ""
            }
        }
    }
}
