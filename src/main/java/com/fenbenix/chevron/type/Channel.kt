package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

/**
 * SMS is the only schema value. UNKNOWN__ is not listed in type.
 */
enum class Channel(val rawValue: String) {
  SMS("SMS"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    private val type: EnumType = EnumType(
      name = "Channel",
      values = listOf("SMS")
    )
  }
}
