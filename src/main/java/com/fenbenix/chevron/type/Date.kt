/*
 * Declares the GraphQL custom scalar Date, mapped to the class java.util.Date.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.CustomScalarType

class Date {
  companion object {
    val dateType: CustomScalarType = CustomScalarType("Date", "java.util.Date")

  }
}
