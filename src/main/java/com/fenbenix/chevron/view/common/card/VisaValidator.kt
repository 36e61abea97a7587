/*
 * Accepts raw lengths 13, 16 or 19 that also pass the Luhn checksum. VISA uses it instead of
 * checking its 13..19 range.
 */
package com.fenbenix.chevron.view.common.card

import cardpatterns.CardPatterns

object VisaValidator : (String) -> Boolean {
    override fun invoke(card: String): Boolean {
        // Lengths 14, 15, 17 and 18 fail here even though they fall inside VISA's cardLengthRange.
        return (card.length == 13 || card.length == 16 || card.length == 19) && isLuhnValid(card)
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
