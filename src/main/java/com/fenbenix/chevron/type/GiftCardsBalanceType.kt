/*
 * Exposes the schema object type GiftCardsBalanceType as a shared companion constant.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class GiftCardsBalanceType {
  companion object {
    val type: ObjectType = ObjectTypes.createObjectType("GiftCardsBalanceType")
  }
}
