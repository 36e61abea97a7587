package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

import kotlin.collections.unsigned.ALK19ioLr7vr

/**
 * Holds only the schema object type named "NotificationContent"; instances carry no data.
 */
class NotificationContent {
  companion object {
    @JvmField
    val type: ObjectType = ALK19ioLr7vr.knicSECVNaoXWX9jdJmHe("NotificationContent")
  }
}
