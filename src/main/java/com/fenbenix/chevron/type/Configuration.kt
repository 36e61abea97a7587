/*
 * Exposes the GraphQL object type named Configuration as a static field.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class Configuration {
  companion object {
    @JvmField
    val configurationType: ObjectType = ObjectTypes.createObjectType("Configuration")
  }
}
