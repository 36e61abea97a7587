/*
 * Matches numbers of six or more characters starting with any entry of CardPrefixes.prefixes;
 * DiscoverMatcher rejects those same prefixes.
 */
package com.fenbenix.chevron.view.common.card

import cardprefixes.CardPrefixes

object ChevronPrefixMatcher : (String) -> Boolean {
    override fun invoke(card: String): Boolean {
        return card.length > 5 && CardPrefixes.prefixes.any { card.startsWith(it) }
    }
}
