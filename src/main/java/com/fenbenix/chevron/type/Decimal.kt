/*
 * Declares the GraphQL custom scalar Decimal, mapped to kotlin.Double, so values are floating
 * point.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.CustomScalarType

class Decimal {
  companion object {
    val decimalType: CustomScalarType = CustomScalarType("Decimal", "kotlin.Double")

  }
}
