/*
 * Maps the RewardOfferPresentationType schema enum to Kotlin constants, each keeping its exact
 * wire string in rawValue.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

enum class RewardOfferPresentationType(
  public val rawValue: String
) {
  Banner("Banner"),
  Default("Default"),
  Hidden("Hidden"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The values list names only the three known constants and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
        name = "RewardOfferPresentationType",
        values = listOf(
      "Banner","Default","Hidden"
    ))
  }
}
