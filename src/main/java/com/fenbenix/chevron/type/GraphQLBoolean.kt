/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean in one companion constant.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
