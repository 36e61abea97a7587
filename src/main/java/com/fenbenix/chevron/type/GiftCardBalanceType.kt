/*
 * Exposes the schema object type GiftCardBalanceType as a shared companion constant.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class GiftCardBalanceType {
  companion object {
    val type: ObjectType = ObjectTypes.createObjectType("GiftCardBalanceType")
  }
}
