/*
 * Matches numbers starting with 64, 65 or 6011, unless they start with a CardPrefixes entry, which
 * ChevronPrefixMatcher claims instead.
 */
package com.fenbenix.chevron.view.common.card

import cardprefixes.CardPrefixes

object DiscoverMatcher : (String) -> Boolean {
    override fun invoke(card: String): Boolean {
        return ((card.length > 1 && card.take(2) in "64,65".split(",")) ||
                (card.length > 3 && card.startsWith("6011"))) &&
                CardPrefixes.prefixes.none { card.startsWith(it) }
    }
}
