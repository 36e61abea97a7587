/*
 * Matches a card number whose first two characters are 34 or 37; input shorter than two never
 * matches.
 */
package com.fenbenix.chevron.view.common.card

object AmexMatcher : (String) -> Boolean {
    override fun invoke(card: String): Boolean {
        return when {
            card.length > 1 -> {
                val firstTwo = card.take(2)
                firstTwo in "34,37".split(",")
            }
            else -> false
        }
    }
}
