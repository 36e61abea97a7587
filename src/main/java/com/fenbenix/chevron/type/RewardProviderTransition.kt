/*
 * Maps the RewardProviderTransition schema enum to Kotlin constants, where each rawValue is the
 * exact string used on the wire.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

enum class RewardProviderTransition(
  public val rawValue: String
) {
  Entry("Entry"),
  ReEntry("ReEntry"),
  Change("Change"),
  Quit("Quit"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The values list holds the four known names in declared order, without UNKNOWN__.
     */
    val type: EnumType = EnumType(
        name = "RewardProviderTransition",
        values = listOf(
      "Entry","ReEntry","Change","Quit"
    ))
  }
}
