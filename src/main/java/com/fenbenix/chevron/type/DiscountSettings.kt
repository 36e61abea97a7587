/*
 * Holds the ObjectType for GraphQL type DiscountSettings, built once from ObjectTypes.objectType.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class DiscountSettings {
  companion object {
    val discountSettingsType: ObjectType = ObjectTypes.objectType("DiscountSettings")

  }
}
