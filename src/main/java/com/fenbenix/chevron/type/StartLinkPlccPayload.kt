package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Exposes the StartLinkPlccPayload schema object type as a companion constant.
 */
class StartLinkPlccPayload {
  companion object {
    public val type: ObjectType = ObjectTypes.createObjectType("StartLinkPlccPayload")
  }
}
