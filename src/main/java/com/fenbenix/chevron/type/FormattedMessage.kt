/*
 * Holds the ObjectType named FormattedMessage, taken from ObjectTypes.objectType once.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class FormattedMessage {
  companion object {
    val formattedMessageType: ObjectType = ObjectTypes.objectType("FormattedMessage")

  }
}
