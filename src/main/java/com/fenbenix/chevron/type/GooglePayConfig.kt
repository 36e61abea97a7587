/*
 * Exposes the schema object type GooglePayConfig as a shared companion constant.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class GooglePayConfig {
  companion object {
    val type: ObjectType = ObjectTypes.createObjectType("GooglePayConfig")
  }
}
