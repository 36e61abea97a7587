/*
 * Matches any input starting with 4, even a single character, except the prefix 419509.
 */
package com.fenbenix.chevron.view.common.card

object VisaMatcher : (String) -> Boolean {
    override fun invoke(card: String): Boolean {
        return card.startsWith("4") && !card.startsWith("419509")
    }
}
