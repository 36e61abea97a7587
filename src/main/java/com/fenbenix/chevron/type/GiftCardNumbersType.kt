/*
 * Exposes the schema object type GiftCardNumbersType as a shared companion constant.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class GiftCardNumbersType {
  companion object {
    val type: ObjectType = ObjectTypes.createObjectType("GiftCardNumbersType")
  }
}
