/*
 * Shared regexes, patterns and lazily built input filters for checking user input; each
 * PatternFilter pattern is a negated character class, so it matches the characters to remove.
 */
package com.fenbenix.utils.extensions

import android.text.InputFilter
import java.util.regex.Pattern

internal val nonDigitRegex = "\\D".toRegex()

internal val asciiFilter by lazy { PatternFilter("[^\\p{ASCII}]") }
internal val notAllowedFilter by lazy { PatternFilter("[^A-Za-z-'\\s]") }
internal val nameFilter by lazy { PatternFilter("[^A-Za-z\\s-\\.'`‘’´]") }
/**
 * Pairs the name filter with a 100-character length limit in one array.
 */
internal val nameFilters by lazy {
    arrayOf(nameFilter, InputFilter.LengthFilter(100))
}
internal val letterDigitSpaceFilter by lazy { PatternFilter("[^A-Za-z\\d\\s]") }

internal val nonAsciiRegex = "[^\\p{ASCII}]".toRegex()
/**
 * The lookaheads require at least one lower and one upper case letter anywhere, so "aB" matches
 * and "ab" does not.
 */
internal val upperAndLowerCasePattern: Pattern = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z]).+$")
internal val containsDigitPattern: Pattern = Pattern.compile("^(?=.*[0-9]).+$")
internal val whitespaceRegex = "\\s+".toRegex()

// Other names that the screens give nonDigitRegex: each strips everything but the digits.
internal val nonDigits get() = nonDigitRegex
internal val stripRegex get() = nonDigitRegex
internal val phoneCharsRegex get() = nonDigitRegex
internal val phoneDigitsRegex get() = nonDigitRegex
internal val otpCleanupRegex get() = nonDigitRegex
internal val expDateStripRegex get() = nonDigitRegex
internal val zipStripRegex get() = nonDigitRegex
