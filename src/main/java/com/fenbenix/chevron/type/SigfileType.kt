package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Exposes the SigfileType schema object type through a single companion constant.
 */
class SigfileType {
  companion object {
    public val type: ObjectType = ObjectTypes.createObjectType("SigfileType")
  }
}
