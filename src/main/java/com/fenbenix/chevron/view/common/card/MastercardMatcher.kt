/*
 * Matches a two-digit start from 51 to 55 or a four-digit start from 2221 to 2720; a non-digit
 * prefix parses to null and fails.
 */
package com.fenbenix.chevron.view.common.card

object MastercardMatcher : (String) -> Boolean {
    override fun invoke(card: String): Boolean {
        return if (card.length > 1 && card.take(2).toIntOrNull() in 51..55) {
            true
        } else if (card.length > 3 && card.take(4).toIntOrNull() in 2221..2720) {
            true
        } else {
            false
        }
    }
}
