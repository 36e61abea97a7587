/*
 * Maps the GraphQL String scalar to kotlin.String in one companion constant.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
