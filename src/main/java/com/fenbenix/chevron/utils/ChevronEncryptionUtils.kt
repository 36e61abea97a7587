/*
 * Encrypts data with an RSA public key given as Base64 X.509 bytes, using OAEP with SHA-1, and
 * returns Base64 text. Card data is serialized to JSON and sealed in one cipher call, and a
 * failure ends in an exception. An error payload is split into blocks that are sealed separately
 * and joined, with the key appended, and a failure yields an empty string.
 */
package com.fenbenix.chevron.utils

import android.util.Base64
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/** The most one RSA-2048 OAEP (SHA-1) block holds: 256 - 2 * 20 - 2 bytes. */
private const val CHEVRON_ERROR_PAYLOAD_CHUNK_SIZE = 214

internal object ChevronEncryptionUtils {
    fun encryptCardP97(cardData: CardData, key: String): String {

        // With encodeDefaults off, a null expDate or zipCode is left out of the JSON.
        val json = Json {
            encodeDefaults = false
        }

        return try {
            val cipher = Cipher.getInstance("RSA/None/OAEPWithSHA1AndMGF1Padding")
            val keyFactory = KeyFactory.getInstance("RSA")
            val decodePubKey = try {
                Base64.decode(key, Base64.NO_WRAP)
            } catch (e: Exception) {
                ByteArray(0)
            }

            cipher.init(
                Cipher.ENCRYPT_MODE,
                keyFactory.generatePublic(X509EncodedKeySpec(decodePubKey))
            )

            // The whole JSON goes through one doFinal call, so it is sealed as a single RSA block.
            cipher.doFinal(json.encodeToString(cardData).toByteArray())?.let {
                Base64.encodeToString(it, Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            // Only the first and last ten characters of the key are logged.
            NonFatalLogger.logger?.invoke(
                GeneralSecurityException(
                    "Error encrypting card data with the key ${key.take(10)}...${key.takeLast(10)}",
                    e
                )
            )
            // Any failure, including a bad key, reaches callers as this exception rather than as
            // an empty result.
            throw FenbenixException.CARD_ENCRYPTION_ERROR
        } ?: ""
    }

    fun encryptInAuthErrorPayload(errorPayload: ErrorPayload, key: String): String {

        val json = Json {
            encodeDefaults = true
        }

        return try {
                val stringBuilder = StringBuilder()
                val cipher = Cipher.getInstance("RSA/None/OAEPWithSHA1AndMGF1Padding")
                val keyFactory = KeyFactory.getInstance("RSA")
                val decodePubKey = try {
                    Base64.decode(key, Base64.NO_WRAP)
                } catch (e: Exception) {
                    ByteArray(0)
                }

                cipher.init(
                    Cipher.ENCRYPT_MODE,
                    keyFactory.generatePublic(X509EncodedKeySpec(decodePubKey))
                )

                // Each chunk of at most 214 bytes is sealed by its own doFinal. For example, a
                // 500-byte JSON gives chunks of 214, 214 and 72 bytes, and each becomes 256 bytes
                // under a 2048-bit key, 768 bytes in total.
                val encryptedChunks = json.encodeToString(errorPayload).toByteArray().toList().chunked(
                    size = CHEVRON_ERROR_PAYLOAD_CHUNK_SIZE,
                    transform = {
                        cipher.doFinal(it.toByteArray())
                    }
                ).toTypedArray()

                // Join the separately encrypted chunks into one array
                val encrypted = ByteArray(encryptedChunks.sumOf { it.size })
                var offset = 0
                for (chunk in encryptedChunks) {
                    System.arraycopy(chunk, 0, encrypted, offset, chunk.size)
                    offset += chunk.size
                }

                // The result is the Base64 ciphertext directly followed by the key string.
                stringBuilder.append(
                    Base64.encodeToString(
                        encrypted,
                        Base64.NO_WRAP
                    ) ?: ""
                ).append(key).toString()
            } catch (e: Exception) {
                // Unlike card encryption, failures here are logged and return an empty string.
                NonFatalLogger.logger?.invoke(GeneralSecurityException("Error encrypting InAuth error payload with the key ${key.take(10)}...${key.takeLast(10)}", e))
                ""
            }
    }

    @Serializable
    data class CardData(
        val pan: String,
        val cvv: String,
        val expDate: String? = null,
        val zipCode: String? = null
    )
}
