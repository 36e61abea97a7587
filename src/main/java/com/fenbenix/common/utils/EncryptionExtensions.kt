/*
 * String shortcuts that call EncryptionUtils with its default key; Java sees them in
 * EncryptionUtilsKt.
 */
@file:JvmName("EncryptionUtilsKt")

package com.fenbenix.common.utils

fun String.encrypt(): String {
    return EncryptionUtils.encrypt(this)
}

fun String.decrypt(): String {
    return EncryptionUtils.decrypt(this)
}

fun String.getSha256(): String {
    return EncryptionUtils.getSha256(this)
}
