/*
 * Maps each start-pay source to its raw GraphQL string value.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

enum class StartPaySource(val rawValue: String) {
  Car("Car"),

  Watch("Watch"),

  App("App"),

  /**
   * Constant for unknown values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Registers only three values; UNKNOWN__ is left out of the schema type.
     */
    val type = EnumType("StartPaySource", listOf(Car.rawValue, Watch.rawValue, App.rawValue))
  }
}
