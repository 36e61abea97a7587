/*
 * Maps the GraphQL ID scalar to kotlin.String in one companion constant.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
