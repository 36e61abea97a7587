/*
 * Matches numbers of six or more characters that start with 706159.
 */
package com.fenbenix.chevron.view.common.card

object ChevronPlccMatcher : (String) -> Boolean {
    override fun invoke(card: String): Boolean {
        return card.length > 5 && card.startsWith("706159")
    }
}
