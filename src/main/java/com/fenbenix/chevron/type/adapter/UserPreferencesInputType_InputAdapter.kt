/*
 * Writes a UserPreferencesInputType as a GraphQL input object for partial updates. Each of the six
 * boolean preferences is emitted only when its Optional is Present, so an unset preference
 * produces no key at all and only the chosen settings reach the server. fromJson throws because
 * this type is never read from a response.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import com.fenbenix.chevron.type.UserPreferencesInputType

internal object UserPreferencesInputType_InputAdapter : Adapter<UserPreferencesInputType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserPreferencesInputType = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPreferencesInputType,
  ) {
    // In every branch writer.name and its value write must stay together, because a name without a
    // value, or a value without a name, would leave the JSON object malformed.
    if (value.printReceipts is Optional.Present) {
      writer.name("printReceipts")
      // NullableBooleanAdapter also accepts Present(null), sent as JSON null. For example,
      // printReceipts = Present(true) yields "printReceipts": true, while Absent yields no key.
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.printReceipts)
    }
    if (value.receiveEmailReceipts is Optional.Present) {
      writer.name("receiveEmailReceipts")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters,
          value.receiveEmailReceipts)
    }
    if (value.receiveEmailNewsAndUpdates is Optional.Present) {
      writer.name("receiveEmailNewsAndUpdates")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters,
          value.receiveEmailNewsAndUpdates)
    }
    if (value.useBiometric is Optional.Present) {
      writer.name("useBiometric")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.useBiometric)
    }
    if (value.smsNotifications is Optional.Present) {
      writer.name("smsNotifications")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.smsNotifications)
    }
    if (value.pushNotifications is Optional.Present) {
      writer.name("pushNotifications")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.pushNotifications)
    }
  }
}
