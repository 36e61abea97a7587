/*
 * Matches numbers of six or more characters starting with 419509, the prefix that VisaMatcher
 * excludes.
 */
package com.fenbenix.chevron.view.common.card

object ChevronPlccVisaMatcher : (String) -> Boolean {
    override fun invoke(card: String): Boolean {
        return card.length > 5 && card.startsWith("419509")
    }
}
