/*
 * This three-way server setting for reward discounts also has UNKNOWN__, which is kept out of the
 * public type's value list.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

enum class ApplyRewardDiscountEnabled(val rawValue: String) {
  NotSupported("NotSupported"),
  Disabled("Disabled"),
  Enabled("Enabled"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "ApplyRewardDiscountEnabled",
      values = listOf("NotSupported", "Disabled", "Enabled")
    )
  }
}
