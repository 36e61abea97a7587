/*
 * Matcher that rejects every input; it is the default matcher for CreditCardType.
 */
package com.fenbenix.chevron.view.common.card

object NeverMatch : (String) -> Boolean {
    override fun invoke(card: String): Boolean {
        return false
    }
}
