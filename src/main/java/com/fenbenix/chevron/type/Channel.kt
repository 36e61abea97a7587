package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

/**
 * SMS and EMAIL are the schema values. UNKNOWN__ is not listed in type.
 */
enum class Channel(val rawValue: String) {
  SMS("SMS"),
  // the older screens log in and register with an email address too
  EMAIL("EMAIL"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    private val type: EnumType = EnumType(
      name = "Channel",
      values = listOf("SMS", "EMAIL")
    )
  }
}
