package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum MppaSaleItemType; server values this client doesn't know map to UNKNOWN__.
 */
enum class MppaSaleItemType(val rawValue: String) {
  Fuel("Fuel"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MppaSaleItemType", entries.dropLast(1).map { it.rawValue })
  }
}
