/*
 * Maps the GraphQL Int scalar to kotlin.Int in one companion constant.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
