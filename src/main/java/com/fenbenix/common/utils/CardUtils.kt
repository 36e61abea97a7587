/*
 * Helpers for card entry. formatExpirationDate reshapes partial MM/YY input while it is typed.
 * isExpDateValid checks a complete five-character value against the current month. isLuhnCompliant
 * runs the Luhn checksum on a card number.
 */
package com.fenbenix.common.utils

import java.util.Calendar
import java.util.GregorianCalendar

const val EXP_DATE_LENGTH = 5

internal fun formatExpirationDate(expDate: String): String {
    try {
        var date = expDate
        // Only the length decides the case. For example, 5 becomes 05/ while 1 is left alone, 12
        // becomes 12/, 13 is cut back to 1, and 123 becomes 12/3. Non-numeric input throws in
        // toInt and returns an empty string.
        when(date.length) {
            1 -> {
                val firstInt = date.toInt()
                date = if (firstInt >= 2) {
                    "0$date/" // automatically add the 0 and the /
                } else {
                    date // Leave alone
                }
            }
            2 -> {
                val dateChar = date.toInt()
                date = if (dateChar <= 12 && dateChar >= 1) {
                    "$date/"
                } else {
                    date.substring(0, 1) // truncate it back to a single number
                }
            }
            3 -> {
                val month = date.substring(2, 3)
                date = if (!month.equals("/", true)) {
                    "${date.substring(0, 2)}/${date.substring(2, 3)}" // format correctly
                } else {
                    date // Leave alone
                }
            }
            else -> {
                // Set max length
                if (date.length > EXP_DATE_LENGTH) {
                    date = date.substring(0, EXP_DATE_LENGTH)
                }
            }
        }
        return date
    } catch (error: Exception) {
        return ""
    }
}

fun isExpDateValid(expDate: String?): Boolean {
    if (expDate == null || expDate.length != EXP_DATE_LENGTH) {
        return false
    }

    // An unparseable part becomes Int.MIN_VALUE, so it fails every range and equality check below.
    val month = expDate.take(2).toIntOrNull() ?: Int.MIN_VALUE
    val year = expDate.takeLast(2).toIntOrNull() ?: Int.MIN_VALUE

    val calendar = GregorianCalendar()
    // Subtracting 2000 gives the two-digit year typed after the slash; Calendar.MONTH is
    // zero-based, hence the added 1.
    val thisYear = calendar.get(Calendar.YEAR) - 2000
    val thisMonth = calendar.get(Calendar.MONTH) + 1

    // A card that expires in the current month still counts as valid.
    return if (year > thisYear) {
        month in 1..12
    } else {
        year == thisYear && month in thisMonth .. 12
    }
}

fun String?.isLuhnCompliant(): Boolean {
    if (this.isNullOrBlank()) {
        return false
    }

    var sum = 0
    var alternate = false
    // Walks from the rightmost digit and doubles every second one. For 59, the 9 is kept and the 5
    // doubles to 10, which becomes 1; the sum is 10, so the number passes.
    for (i in this.length - 1 downTo 0) {
        val digit = try {
            this.substring(i, i + 1).toInt()
        } catch (e: NumberFormatException) {
            // Any non-digit, such as a space or a dash, fails the whole check.
            return false
        }
        var tempDigit = digit
        if (alternate) {
            tempDigit *= 2
            if (tempDigit > 9) {
                tempDigit = tempDigit - 9
            }
        }
        sum += tempDigit
        alternate = !alternate
    }

    return (sum % 10 == 0)
}
