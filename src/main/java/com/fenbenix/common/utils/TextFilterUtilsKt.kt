/*
 * Extension shortcuts over TextFilterUtils, plus two whitespace strippers: clearSpaces returns a
 * String without whitespace runs, and removeWhitespaces rewrites an Editable in place.
 */
package com.fenbenix.common.utils

import android.text.Editable

private val SPACES_REGEX = "\\s+".toRegex()

fun String.removeNonDigits() = TextFilterUtils.removeNonDigits(this)

fun String.addZeroSpaceBeforeAt() = TextFilterUtils.addZeroSpaceBeforeAt(this)

fun String.clearSpaces(): String {
    return SPACES_REGEX.replace(this, "")
}

fun String.getLast4Chars(): String = TextFilterUtils.getLast4Chars(this)

fun String.addUSCountryCode(): String {
    return TextFilterUtils.addUSCountryCode(this)
}

fun Editable.removeWhitespaces() {
    // Runs only when a plain space is present; tabs and newlines are then removed too.
    if (isNotEmpty() && contains(" ")) {
        replace(0, length, this.toString().replace("\\s".toRegex(), ""))
    }
}
