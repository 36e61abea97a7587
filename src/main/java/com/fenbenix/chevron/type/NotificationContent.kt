/*
 * Holds the GraphQL object type descriptor for NotificationContent as a static field.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType


class NotificationContent {
  companion object {
    @JvmField
    val type: ObjectType = ObjectTypes.createObjectType("NotificationContent")
  }
}
