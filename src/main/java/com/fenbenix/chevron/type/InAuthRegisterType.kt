/*
 * Exposes the schema object type InAuthRegisterType as a shared companion constant.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class InAuthRegisterType {
  companion object {
    val type: ObjectType = ObjectTypes.createObjectType("InAuthRegisterType")
  }
}
