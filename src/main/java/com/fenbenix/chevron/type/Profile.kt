package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class Profile {
  companion object {
    val type: ObjectType = ObjectTypes.createObjectType("Profile")
  }
}
