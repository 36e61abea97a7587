/*
 * These are station brands, with a lookup that maps raw strings onto entries.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

enum class Brand(val rawValue: String) {
  Chevron("Chevron"),
  Texaco("Texaco"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "Brand",
      values = listOf("Chevron", "Texaco")
    )

    /**
     * The match on rawValue is case-sensitive, so "chevron" or any unlisted string yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Brand = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
