/*
 * Matches when the first four characters form a number from 3528 to 3589; shorter or non-numeric
 * input fails.
 */
package com.fenbenix.chevron.view.common.card

object JcbMatcher : (String) -> Boolean {
    override fun invoke(card: String): Boolean {
        return if (card.length > 3) {
            card.take(4).toIntOrNull() in 3528..3589
        } else {
            false
        }
    }
}
