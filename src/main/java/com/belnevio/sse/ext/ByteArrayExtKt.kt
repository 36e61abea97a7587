/*
 * Byte-array helpers for Base64, ISO-8859-1 text, MD5 or SHA-256 digests, and lowercase hex.
 */
package com.belnevio.sse.ext

import android.util.Base64
import java.security.MessageDigest
import kotlin.text.Charsets

fun ByteArray.base64Encode(): String {
    // Flag 2 is Base64.NO_WRAP, so the output has no line breaks.
    return Base64.encodeToString(this, 2)
}
fun ByteArray.iso88591Encode(): String  {
    return String(this, Charsets.ISO_8859_1)
}
fun ByteArray.md5(): ByteArray {
    return MessageDigest.getInstance("MD5").digest(this)
}
fun ByteArray.sha256(): ByteArray {
    return MessageDigest.getInstance("SHA-256").digest(this)
}
fun ByteArray.toHex(): String {
    return this.joinToString("") { i ->
        val hex = i.toInt().and(0xff).toString(radix = 16)
        hex.padStart(length = 2, padChar = '0')
    }
}
