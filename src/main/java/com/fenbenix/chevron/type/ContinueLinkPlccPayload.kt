/*
 * Exposes the ContinueLinkPlccPayload GraphQL object type as a static, Java-visible field.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class ContinueLinkPlccPayload {
  companion object {
    @JvmField
    val continueLinkPlccPayloadType: ObjectType =
        ObjectTypes.createObjectType("ContinueLinkPlccPayload")
  }
}
