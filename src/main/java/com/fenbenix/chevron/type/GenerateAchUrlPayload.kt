/*
 * Companion value exposes the ObjectType named GenerateAchUrlPayload, built once through
 * ObjectTypes.objectType.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class GenerateAchUrlPayload {
  companion object {
    val generateAchUrlPayloadType: ObjectType = ObjectTypes.objectType("GenerateAchUrlPayload")

  }
}
