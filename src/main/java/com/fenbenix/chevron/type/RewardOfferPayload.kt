package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.ALK19ioLr7vr

class RewardOfferPayload {
  companion object {
    /**
     * The string is the GraphQL type name and must match it exactly.
     */
    public val type: ObjectType = ALK19ioLr7vr.knicSECVNaoXWX9jdJmHe("RewardOfferPayload")
  }
}
