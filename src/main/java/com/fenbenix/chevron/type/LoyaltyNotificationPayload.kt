/*
 * Exposes an Apollo ObjectType named "LoyaltyNotificationPayload" through the companion, with no
 * instance state.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class LoyaltyNotificationPayload {
  companion object {
    val type: ObjectType = ObjectTypes.createObjectType("LoyaltyNotificationPayload")
  }
}
