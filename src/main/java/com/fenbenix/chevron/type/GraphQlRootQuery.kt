/*
 * Exposes the root query object type GraphQlRootQuery as a companion constant.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class GraphQlRootQuery {
  companion object {
    val type: ObjectType = ObjectTypes.createObjectType("GraphQlRootQuery")
  }
}
