/*
 * Turns strings into encoded, hashed or filtered forms through a single dispatcher. The three
 * extension functions each pass a fixed selector to dispatch and cast its Serializable result to
 * the type they declare. The cases cover Base64 in both directions, byte conversion, MD5 and
 * SHA-256 digests, hashing a file's contents, dropping control characters and OR-masking
 * characters. Unknown selectors yield null.
 */
package app.inmobile

import android.content.pm.PackageManager
import android.util.Base64
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.Serializable
import java.security.MessageDigest

/**
 * The cast throws if the selected case yields null or a non-String, so the selector must map to a
 * String-returning case.
 */
fun String.hashHex(): String = dispatch(187658, this) as String

fun String.toBytes(): ByteArray = dispatch(219331, this) as ByteArray

fun String.toBase64(): String = dispatch(158412, this) as String

/**
 * Runs the string operation selected by [i] on the arguments in [os].
 */
fun dispatch(i: Int, vararg os: Any?): Serializable? {
    // The case is the remainder of the selector divided by a value derived from
    // DispatchKeys.key(); remainders outside 1 to 10 reach the null branch.
    return when (i % (DispatchKeys.key() xor 0x8ee9ef5c.toInt())) {
        1 -> {
            val str = os[0] as String
            Base64.decode(str, Base64.NO_WRAP)
        }
        2 -> {
            val str = os[0] as String
            val bytes = str.toByteArray(Charsets.UTF_8)
            Base64.encodeToString(bytes, Base64.NO_WRAP)
        }
        3 -> {
            val str = os[0] as String
            try {
                // Read the whole file, process its bytes and hex-encode the result.
                FileInputStream(str).use { fis ->
                    BufferedInputStream(fis).use { bis ->
                        val apkChecksum = dispatchBytes(204711, bis.readBytes()) as ByteArray
                        apkChecksum.toHex()
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // Do nothing, will return null
                null
            } catch (e: Exception) {
                // Any failure while reading or processing the file is reported, and the case then
                // returns null instead of throwing.
                e.reportException()
                null
            }
        }
        4 -> {
            val str = os[0] as String
            // Characters outside ISO-8859-1 cannot be encoded and become '?', so this conversion
            // loses data for such input.
            str.toByteArray(Charsets.ISO_8859_1)
        }
        5 -> {
            val str = os[0] as String
            val digest = MessageDigest.getInstance("MD5")
            val bytes = str.toByteArray(Charsets.UTF_8)
            val digestBytes = digest.digest(bytes)
            digestBytes.toHex()
        }
        6 -> {
            val str = os[0] as String
            val digest = MessageDigest.getInstance("SHA-256")
            val bytes = str.toByteArray(Charsets.UTF_8)
            // Returns the raw 32-byte digest rather than hex, unlike the MD5 case.
            digest.digest(bytes)
        }
        7 -> {
            val str = os[0] as String
            val newStrBuilder = StringBuilder()

            for (char in str) {
                if (char.isISOControl()) {
                    // Skip control characters.
                    continue
                } else {
                    // For example, "a\tb" becomes "ab".
                    newStrBuilder.append(char)
                }
            }

            newStrBuilder.toString()
        }
        8 -> {
            val str = os[0] as String
            val bytes = dispatch(126730, str) as ByteArray
            hashSha256(bytes)
        }
        9 -> {
            val str = os[0] as String?
            val sha256 = MessageDigest.getInstance("SHA-256")
            // A null string is hashed as the text "null", so null and "null" give the same hex
            // digest.
            val digest = sha256.digest((str ?: "null").toByteArray(Charsets.UTF_8))
            digest.toHex()
        }
        10 -> {
            // A null string returns null, and the pattern must be non-empty. Example: "ab" with
            // pattern [1] gives 97 or 1 = 97 and 98 or 1 = 99, so the result is "ac".
            val str = os[0] as String?
            val obfKey = os[1] as IntArray
            // OR each char code with the pattern, cycling through the pattern.
            (str?.mapIndexed { idx, ch ->
                ch.code or obfKey[idx % obfKey.size]
            })?.joinToString(transform = { it.toChar().toString() })
        }
        else -> {
            null
        }
    }

}
