/*
 * Maps GraphQL identifier-type strings to constants, and safeValueOf returns UNKNOWN__ for any
 * unmatched or differently cased value.
 */
package com.fenbenix.chevron.type

enum class UserIdentifierType(
  val rawValue: String
) {
  PHONE("Phone"),
  EMAIL("Email"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): UserIdentifierType = values()
        .find {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
