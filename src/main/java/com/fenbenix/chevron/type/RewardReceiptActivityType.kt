/*
 * Maps the RewardReceiptActivityType schema enum to Kotlin constants, and each constant's rawValue
 * matches its name exactly.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

enum class RewardReceiptActivityType(
  public val rawValue: String
) {
  Purchase("Purchase"),
  Reward("Reward"),
  OfferPurchase("OfferPurchase"),
  LoyaltyEvent("LoyaltyEvent"),
  CommandCenterUser("CommandCenterUser"),
  PointChange("PointChange"),
  Albertsons("Albertsons"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The values list covers the seven known activity types in declaration order; UNKNOWN__ is
     * left out, so the schema enum type describes only the known names.
     */
    val type: EnumType = EnumType(
        name = "RewardReceiptActivityType",
        values = listOf(
      "Purchase","Reward","OfferPurchase","LoyaltyEvent","CommandCenterUser","PointChange","Albertsons"
    ))
  }
}
