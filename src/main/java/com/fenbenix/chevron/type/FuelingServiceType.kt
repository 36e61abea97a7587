package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

/**
 * CarWash is the only real value, so any other server value falls back to UNKNOWN__.
 */
enum class FuelingServiceType(
  val rawValue: String
) {
  CarWash(
      "CarWash"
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
     * This list must mirror the real constants above. UNKNOWN__ stays out of it.
     */
    val type: EnumType = EnumType("FuelingServiceType", listOf("CarWash"))

  }
}
