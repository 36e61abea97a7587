package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class OtpPayloadType {
  companion object {
    val objectType: ObjectType = ObjectTypes.createObjectType("OtpPayloadType")
  }
}
