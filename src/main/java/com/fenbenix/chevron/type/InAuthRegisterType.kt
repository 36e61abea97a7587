package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.FilterResultCallback

class InAuthRegisterType {
  companion object {
    /**
     * Type descriptor; the string must match the schema's InAuthRegisterType name exactly.
     */
    val type: ObjectType = FilterResultCallback.createObjectType("InAuthRegisterType")
  }
}
