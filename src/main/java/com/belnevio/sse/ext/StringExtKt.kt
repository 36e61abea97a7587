/*
 * String helpers for Base64 coding, MD5 and SHA-256 hashing, control-character stripping and
 * pattern mixing of characters. toSha256Encoded chains sha256 into a Base64 step, and
 * filePathToMd5Hex reads a whole file into memory before hashing.
 */
package com.belnevio.sse.ext

import android.content.pm.PackageManager
import android.util.Base64
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal fun String.base64Decode(): ByteArray {
    // Flag 2 is Base64.NO_WRAP
    return Base64.decode(this, 2)
}

internal fun String.base64Encode(): String {
    // Flag 2 is Base64.NO_WRAP
    return Base64.encodeToString(this.toByteArray(Charsets.UTF_8), 2)
}

internal fun String.filePathToMd5Hex(): String? {
    // Any failure, including a missing file, gives null; general exceptions are logged through bio
    // first.
    return try {
        FileInputStream(this).use { fis ->
            BufferedInputStream(fis).use { it.readBytes().md5().toHex() }
        }
    } catch (e: PackageManager.NameNotFoundException) {
        null
    } catch (e: Exception) {
        e.bio()
        null
    }
}

internal fun String.iso88591Decode(): ByteArray {
    // Each char from U+0000 to U+00FF becomes one byte; other chars become '?'.
    return this.toByteArray(Charsets.ISO_8859_1)
}

@Throws(NoSuchAlgorithmException::class)
internal fun String.md5(): String = MessageDigest.getInstance("MD5").digest(toByteArray()).toHex()

internal fun String.sha256(): ByteArray = MessageDigest.getInstance("SHA-256").digest(toByteArray())

internal fun String?.stripIsoControlChars(): String? {
    // Null gives null, and an empty string gives an empty string.
    if (this == null) return null
    val builder = StringBuilder()
    for (c in this) {
        // Drops U+0000 to U+001F and U+007F to U+009F, such as newline and tab.
        if (Character.isISOControl(c)) continue
        builder.append(c)
    }
    return builder.toString()
}

internal fun String.toSha256Encoded(): String = sha256().base64Encode()

/**
 * Create a SHA-256 hex string from [this] string.
 *
 * @return returns a Hex string representation of a byte array SHA-256 hash.
 */
internal fun String?.toSha256Hex(): String {
    // A null receiver hashes the text "null", since toString() on null returns it.
    return MessageDigest.getInstance("SHA-256")
        .digest(toString().toByteArray(charset("UTF-8"))).toHex()
}

internal fun String?.xorWithPattern(pattern: IntArray): String? {
    if (this == null) return null

    val list = mutableListOf<Int>()

    // The pattern index cycles: with three entries, characters 0 to 4 use entries 0, 1, 2, 0, 1.
    // An empty pattern throws ArithmeticException.
    forEachIndexed { index, char ->
        val s = index.mod(pattern.size)

        list.add(char.toInt() or pattern[s])
    }

    return list.joinToString { it.toChar().toString() }
}
