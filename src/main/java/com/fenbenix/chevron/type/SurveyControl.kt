package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

/**
 * Type of control to use for this survey.
 */
enum class SurveyControl(val rawValue: String) {
  Slider("Slider"),
  Input("Input"),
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
        name = "SurveyControl",
        values = listOf(
          "Slider",
          "Input"
        )
    )
  }
}
