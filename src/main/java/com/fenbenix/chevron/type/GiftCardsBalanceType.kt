package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.FilterResultCallback

class GiftCardsBalanceType {
  companion object {
    /**
     * Type descriptor; the string must match the schema's GiftCardsBalanceType name exactly.
     */
    val type: ObjectType = FilterResultCallback.createObjectType("GiftCardsBalanceType")
  }
}
