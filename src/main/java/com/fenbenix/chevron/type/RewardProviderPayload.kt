package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.ALK19ioLr7vr

class RewardProviderPayload {
  companion object {
    /**
     * Keep this name string identical to the GraphQL type it represents.
     */
    public val type: ObjectType = ALK19ioLr7vr.knicSECVNaoXWX9jdJmHe("RewardProviderPayload")
  }
}
