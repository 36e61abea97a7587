/*
 * Tests whether a gift card number lies within a fixed range.
 */
package com.fenbenix.chevron.feature.gift

internal class GiftCardTypeRange(val range: LongRange) : (Long) -> Boolean {
    /**
     * Both ends are inclusive: with 1..5, 5 passes and 6 fails.
     */
    override fun invoke(number: Long) = number >= range.first && number <= range.last
}
