/*
 * Maps the GraphQL Float scalar to kotlin.Float in one companion constant.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
