/*
 * Exposes the RewardOfferPayload schema object type as a shared companion constant.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class RewardOfferPayload {
  companion object {
    public val type: ObjectType = ObjectTypes.createObjectType("RewardOfferPayload")
  }
}
