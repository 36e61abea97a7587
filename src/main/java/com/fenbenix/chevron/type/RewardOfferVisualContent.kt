package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.ALK19ioLr7vr

class RewardOfferVisualContent {
  companion object {
    /**
     * Type name string must stay identical to the schema's GraphQL type name.
     */
    public val type: ObjectType = ALK19ioLr7vr.knicSECVNaoXWX9jdJmHe("RewardOfferVisualContent")
  }
}
