/*
 * Maps the RewardProvider schema enum to Kotlin constants, each holding its wire string in
 * rawValue.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

enum class RewardProvider(
  public val rawValue: String
) {
  None("None"),
  DT("DT"),
  OC("OC"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is absent from this list of values.
     */
    val type: EnumType = EnumType(
        name = "RewardProvider",
        values = listOf(
      "None","DT","OC"
    ))
  }
}
