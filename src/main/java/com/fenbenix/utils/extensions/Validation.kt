/*
 * Format checks for email, PIN and phone input, each returning false rather than throwing on bad
 * input.
 */
package com.fenbenix.utils.extensions

import java.util.regex.Pattern

private val tenDigitRegex = "\\d{10}".toRegex()

private val emailRegex = "[a-zA-Z0-9+._\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+".toRegex()

/**
 * The length check rejects strings under three characters before the regex runs.
 */
internal fun CharSequence?.isValidEmail() = !isNullOrBlank() && length >= 3 && emailRegex.matches(this)

// At least 8 characters with a digit, a lower case and an upper case letter
internal val passwordPattern: Pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,}$")

internal val fourDigitRegex = "\\d{4}".toRegex()

/**
 * Rejects four equal digits and runs of consecutive digits going up or down: "1111", "1234" and
 * "4321" fail, while "1243" passes.
 */
internal fun String.isValidPin(): Boolean =
    if (fourDigitRegex.matches(this)) try {
        val num1 = Integer.parseInt(get(0).toString())
        val num2 = Integer.parseInt(get(1).toString())
        val num3 = Integer.parseInt(get(2).toString())
        val num4 = Integer.parseInt(get(3).toString())

        !(num1 == num2 && num2 == num3 && num3 == num4) &&
                !((num1 == num2 + 1 && num2 == num3 + 1 && num3 == num4 + 1) ||
                        (num4 == num3 + 1 && num3 == num2 + 1 && num2 == num1 + 1))
    } catch (ex: NumberFormatException) {
        false
    }
    else false

/**
 * Strips parentheses, dashes and spaces first, so "(123) 456-7890" passes as ten digits.
 */
internal fun String?.isValidPhone(): Boolean {
    return when(this) {
        null -> false
        else -> phoneSeparatorRegex.replace(this, "").matches(tenDigitRegex)
    }
}
