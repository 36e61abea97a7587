/*
 * Wraps a read-only list of BonusOfferCategory values; data class equality compares the lists.
 */
package com.fenbenix.chevron.type

data class LoyaltyNotificationInput(
  val categories: List<BonusOfferCategory>
)
