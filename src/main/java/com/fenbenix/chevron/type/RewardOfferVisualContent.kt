package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Exposes the RewardOfferVisualContent schema object type through a single companion constant.
 */
class RewardOfferVisualContent {
  companion object {
    public val type: ObjectType = ObjectTypes.createObjectType("RewardOfferVisualContent")
  }
}
