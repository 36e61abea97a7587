package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Exposes the RewardProviderPayload schema object type as a companion constant.
 */
class RewardProviderPayload {
  companion object {
    public val type: ObjectType = ObjectTypes.createObjectType("RewardProviderPayload")
  }
}
