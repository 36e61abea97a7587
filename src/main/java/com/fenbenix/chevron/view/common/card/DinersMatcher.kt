/*
 * Matches Diners prefixes 2014, 2149, 3095, 36, 38 or 39, or a first three characters from 300 to
 * 305; each test checks the length first.
 */
package com.fenbenix.chevron.view.common.card

object DinersMatcher : (String) -> Boolean {
    override fun invoke(card: String): Boolean {
        return (card.length > 3 && card.take(4) in "2014,2149".split(",")) ||
                (card.length > 3 && card.startsWith("3095")) ||
                (card.length > 1 && card.take(2) in "36,38,39".split(",")) ||
                (card.length > 2 && card.take(3).toIntOrNull() in 300..305)
    }
}
