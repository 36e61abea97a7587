/*
 * Matches numbers whose first two characters are 62 or 81; anything shorter is rejected.
 */
package com.fenbenix.chevron.view.common.card

object UnionPayMatcher : (String) -> Boolean {
    override fun invoke(card: String): Boolean {
        return when {
            card.length > 1 -> {
                val firstTwo = card.take(2)
                firstTwo in "62,81".split(",")
            }
            else -> false
        }
    }
}
