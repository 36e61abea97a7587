/*
 * These are bonus offer categories as the server spells them. UNKNOWN__ exists only on the client
 * and is absent from the type's listed values.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

enum class BonusOfferCategory(val rawValue: String) {
  Enrollment("Enrollment"),
  Fueling("Fueling"),
  Appreciation("Appreciation"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    private val type: EnumType = EnumType(
      name = "BonusOfferCategory",
      values = listOf("Enrollment", "Fueling", "Appreciation")
    )
  }
}
