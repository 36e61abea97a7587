package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Exposes the Security schema object type through a single companion constant.
 */
class Security {
  companion object {
    public val type: ObjectType = ObjectTypes.createObjectType("Security")
  }
}
