/*
 * Maps each GraphQL TransactionStatus string to an enum constant whose rawValue equals its name,
 * with UNKNOWN__ as a fallback constant.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

enum class TransactionStatus(val rawValue: String) {
  Created("Created"),
  Open("Open"),
  FuelPumpActivated("FuelPumpActivated"),
  FuelStart("FuelStart"),
  FuelEnd("FuelEnd"),
  FuelReceiptReceived("FuelReceiptReceived"),
  Closed("Closed"),
  Canceled("Canceled"),
  Failed("Failed"),
  Reward("Reward"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  /**
   * The type's values list holds the ten server names in declaration order but leaves out
   * UNKNOWN__, which is not part of the GraphQL set.
   */
  companion object {
    /**
     * Name of the type in GraphQL
     */
    val type: EnumType = EnumType(
        name = "TransactionStatus",
        values = listOf(
          "Created",
          "Open",
          "FuelPumpActivated",
          "FuelStart",
          "FuelEnd",
          "FuelReceiptReceived",
          "Closed",
          "Canceled",
          "Failed",
          "Reward"
        )
    )
  }
}
