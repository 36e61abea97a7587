package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

/**
 * Maps the SmartLinkType schema enum to Kotlin constants, each keeping its exact wire string in
 * rawValue.
 */
enum class SmartLinkType(
  public val rawValue: String
) {
  Loyalty("Loyalty"),
  Ach("Ach"),
  PayInside("PayInside"),
  LoyaltyV2("LoyaltyV2"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The values list holds the four known link types, excluding UNKNOWN__.
     */
    val type: EnumType = EnumType(
        name = "SmartLinkType",
        values = listOf(
      "Loyalty","Ach","PayInside","LoyaltyV2"
    ))
  }
}
