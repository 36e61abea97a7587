/*
 * Maps the CustomDateTime GraphQL scalar to the java.util.Date class name.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.CustomScalarType

class CustomDateTime {
  companion object {
    @JvmField
    val customDateTimeType: CustomScalarType = CustomScalarType("CustomDateTime", "java.util.Date")
  }
}
