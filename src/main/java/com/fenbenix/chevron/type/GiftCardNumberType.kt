/*
 * Exposes the schema object type GiftCardNumberType as a shared companion constant.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class GiftCardNumberType {
  companion object {
    val type: ObjectType = ObjectTypes.createObjectType("GiftCardNumberType")
  }
}
