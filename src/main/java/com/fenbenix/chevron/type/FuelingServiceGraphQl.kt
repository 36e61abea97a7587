/*
 * Companion value exposes the ObjectType named FuelingServiceGraphQl, built once through
 * ObjectTypes.objectType.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class FuelingServiceGraphQl {
  companion object {
    val fuelingServiceGraphQlType: ObjectType = ObjectTypes.objectType("FuelingServiceGraphQl")

  }
}
