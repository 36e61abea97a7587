/*
 * Byte-array helpers for Base64, ISO-8859-1 text, MD5 and SHA-256 digests, and hex strings.
 */
package app.inmobile

import android.util.Base64
import java.security.MessageDigest
import kotlin.text.Charsets

/**
 * NO_WRAP keeps the output on one line.
 */
public fun ByteArray.toBase64(): String =
    Base64.encodeToString(this, Base64.NO_WRAP)

public fun ByteArray.toIsoLatin1String(): String =
    String(this, Charsets.ISO_8859_1)

public fun ByteArray.hashMd5(): ByteArray =
    MessageDigest.getInstance("MD5").digest(this)

public fun ByteArray.hashSha256(): ByteArray =
    MessageDigest.getInstance("SHA-256").digest(this)

/**
 * Concatenates HexByteFormatter's text for each byte with no separator.
 */
public fun ByteArray.toHexString(): String =
    joinToString(separator = "", transform = HexByteFormatter)
