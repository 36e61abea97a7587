/*
 * Accepts a Diners number only if it passes Luhn and its raw length fits its prefix. 2014 and 2149
 * require exactly 15 characters; the other Diners prefixes accept 14 to 19.
 */
package com.fenbenix.chevron.view.common.card

import cardpatterns.CardPatterns

object DinersValidator : (String) -> Boolean {
    override fun invoke(card: String): Boolean {
        if (!isLuhnValid(card)) return false

        when {
            // A 16-character 2014 number skips this case, falls into the 14..19 branch, matches no
            // inner prefix and reaches false.
            card.length == 15 && card.take(4) in "2014,2149".split(",") -> return true
            card.length in 14..19 -> {
                when {
                    card.take(2) in "36,38,39".split(",") -> return true
                    card.take(4) == "3095" -> return true
                    card.take(3).toIntOrNull() in 300..305 -> return true
                }
            }
        }
        return false
    }

    // Luhn checksum over the characters left after stripping with nonDigits
    private fun isLuhnValid(card: String): Boolean {
        if (card.isBlank()) return false
        val no = card.replace(CardPatterns.nonDigits, "")
        if (no.length < 2) return false

        return no.withIndex().sumOf { (index, it) ->
            when {
                (no.length - index + 1) % 2 != 0 -> {
                    val value = Character.getNumericValue(it)
                    if (value >= 5) {
                        // For doubled digits above 9 this subtracts 9 to get the sum of the two
                        // result digits, e.g. 7 → 14 → 5.
                        value * 2 - 9
                    } else {
                        value * 2
                    }
                }
                else -> Character.getNumericValue(it)
            }
        } % 10 == 0
    }
}
