package com.fenbenix.chevron.type

import com.apollographql.apollo.api.ObjectType

import kotlinx.serialization.json.internal.UdQ9PmRgex

/**
 * Holds only the schema object type named "NotificationContent"; instances carry no data.
 */
class NotificationContent {
  companion object {
    @JvmField
    val type: ObjectType = UdQ9PmRgex.KYUpu9Z1PTFLileNEfLBo("NotificationContent")
  }
}
