package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

enum class CustomerRequestType(
  val rawValue: String
) {
  /**
   * rawValue must equal the schema spelling exactly.
   */
  Compliment("Compliment"),
  Question("Question"),
  Complaint("Complaint"),
  /**
   * An enum value that is not present in the current version of the schema
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * enumValues omits UNKNOWN__ because it is a client-side fallback, not a schema value.
   */
  companion object {
    val type: EnumType =
        EnumType(
  name = "CustomerRequestType",
  values = listOf(
    "Compliment",
    "Question",
    "Complaint"
  )
)
  }
}
