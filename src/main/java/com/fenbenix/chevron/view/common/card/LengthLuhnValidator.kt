/*
 * Checks that the raw string length is in the given range and that the digits pass the Luhn
 * checksum. CreditCardType uses it as its default validator.
 */
package com.fenbenix.chevron.view.common.card

import cardpatterns.CardPatterns

class LengthLuhnValidator(private val range: IntRange) : (String) -> Boolean {
    override fun invoke(card: String): Boolean {
        // The length check runs before any separators are stripped, so a formatted number with
        // spaces counts them toward the length.
        return card.length in range && isLuhnValid(card)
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
