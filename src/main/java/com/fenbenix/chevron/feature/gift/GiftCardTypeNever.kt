/*
 * Gift card number test that rejects every number.
 */
package com.fenbenix.chevron.feature.gift

internal object GiftCardTypeNever : (Long) -> Boolean {
    override fun invoke(number: Long) = false
}
