/*
 * Exposes the root mutation object type GraphQlRootMutation as a companion constant.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class GraphQlRootMutation {
  companion object {
    val type: ObjectType = ObjectTypes.createObjectType("GraphQlRootMutation")
  }
}
