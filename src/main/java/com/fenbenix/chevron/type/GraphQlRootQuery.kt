package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.FilterResultCallback

class GraphQlRootQuery {
  companion object {
    /**
     * Descriptor for the root query type; the name must match the schema exactly.
     */
    val type: ObjectType = FilterResultCallback.createObjectType("GraphQlRootQuery")
  }
}
