package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum PayOrigin; server values this client doesn't know map to UNKNOWN__.
 */
enum class PayOrigin(val rawValue: String) {
  Inside("Inside"),
  Outside("Outside"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PayOrigin", entries.dropLast(1).map { it.rawValue })
  }
}
