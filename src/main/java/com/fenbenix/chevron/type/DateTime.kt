/*
 * Declares the GraphQL custom scalar DateTime, which maps to java.util.Date just like Date.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    val dateTimeType: CustomScalarType = CustomScalarType("DateTime", "java.util.Date")

  }
}
