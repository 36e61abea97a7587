/*
 * These filter choices mirror Brand with an extra All. UNKNOWN__ is absent from the listed schema
 * values.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

enum class BrandFilter(val rawValue: String) {
  All("All"),
  Chevron("Chevron"),
  Texaco("Texaco"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    private val type: EnumType = EnumType(
      name = "BrandFilter",
      values = listOf("All", "Chevron", "Texaco")
    )
  }
}
