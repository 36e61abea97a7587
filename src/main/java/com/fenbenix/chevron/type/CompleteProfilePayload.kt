/*
 * Exposes the CompleteProfilePayload object type as a static field, also visible to Java.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class CompleteProfilePayload {
  companion object {
    @JvmField
    val completeProfilePayloadType: ObjectType = ObjectTypes.createObjectType("CompleteProfilePayload")
  }
}
