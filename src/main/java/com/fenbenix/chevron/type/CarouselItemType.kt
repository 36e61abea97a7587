/*
 * These are carousel item kinds; the schema lists only Promo.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

enum class CarouselItemType(val rawValue: String) {
  Promo("Promo"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "CarouselItemType",
      values = listOf("Promo")
    )

    /**
     * The rawValue must match exactly, so anything else, such as "promo", falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CarouselItemType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
