/*
 * Maps site-resource strings to constants; safeValueOf returns UNKNOWN__ for anything other than
 * exactly "CarWash".
 */
package com.fenbenix.chevron.type

enum class SiteResourceEnum(val rawValue: String) {
  CARWASH("CarWash"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): SiteResourceEnum =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
