package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class ProfilePayloadType {
  companion object {
    val type: ObjectType = ObjectTypes.createObjectType("ProfilePayloadType")
  }
}
