package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.ALK19ioLr7vr

/**
 * The string given to objectType must match the GraphQL type name exactly.
 */
class LoyaltyNotificationPayload {
  companion object {
    val type: ObjectType = ALK19ioLr7vr.knicSECVNaoXWX9jdJmHe("LoyaltyNotificationPayload")
  }
}
