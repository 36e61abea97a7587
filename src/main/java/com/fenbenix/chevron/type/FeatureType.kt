package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue repeats its constant's name and must stay identical to the strings listed in type.
 */
enum class FeatureType(
  val rawValue: String
) {
  Loyalty(
      "Loyalty"
  ),
  PayInside(
      "PayInside"
  ),
  Ach(
      "Ach"
  ),
  /**
   * UNKNOWN__ (not a real GraphQL value)
   *
   * This value is used as a Kotlin fallback when the server returns as
   * enum value that is not present in your local schema.
   *
   * If you intentionally query for this value, we recommend using the
   * rawValue property instead.
   */
  UNKNOWN__(
      "UNKNOWN__"
  );

  companion object {
    /**
     * The list holds only real schema values, without UNKNOWN__, so new constants need adding here
     * too.
     */
    val type: EnumType = EnumType("FeatureType", listOf("Loyalty", "PayInside", "Ach"))

  }
}
