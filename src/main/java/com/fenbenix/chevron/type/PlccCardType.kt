/*
 * Maps card-type strings to constants, whose rawValue keeps the mixed case used on the wire.
 */
package com.fenbenix.chevron.type

enum class PlccCardType(val rawValue: String) {
  CHEVRONPLCC("ChevronPlcc"),
  CHEVRONCOBRANDEDVISACREDIT("ChevronCoBrandedVisaCredit"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is case-sensitive, so "chevronplcc" finds no constant and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PlccCardType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
