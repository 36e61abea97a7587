/*
 * Exposes the schema object type Keys as a shared companion constant.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class Keys {
  companion object {
    val type: ObjectType = ObjectTypes.createObjectType("Keys")
  }
}
