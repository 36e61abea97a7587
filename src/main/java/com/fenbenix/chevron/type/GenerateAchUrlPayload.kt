package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.FilterResultCallback

class GenerateAchUrlPayload {
  companion object {
    /**
     * The companion holds the descriptor named "GenerateAchUrlPayload"; the class carries no state
     * itself.
     */
    val generateAchUrlPayloadType: ObjectType = FilterResultCallback.objectType("GenerateAchUrlPayload")

  }
}
