package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

enum class SurveyUnitOfMeasure(val rawValue: String) {
  Unit("Unit"),
  Gallon("Gallon"),
  Amount("Amount"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  /**
   * UNKNOWN__ is left out of this list. A new server value needs a constant above and an entry
   * here.
   */
  companion object {
    /**
     * Name of the type in GraphQL
     */
    val type: EnumType = EnumType(
        name = "SurveyUnitOfMeasure",
        values = listOf(
          "Unit",
          "Gallon",
          "Amount"
        )
    )
  }
}
