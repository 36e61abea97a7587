/*
 * Serializes a ContactInput into GraphQL variable JSON by writing name/value pairs only, since
 * toJson never opens or closes an object itself and the wrapper that calls it supplies the braces.
 * The comment field is written unconditionally; every other field goes through an Optional.Present
 * check, so an Absent field leaves its key out of the JSON entirely, while a Present null writes
 * an explicit null where the adapter allows it. Parsing is refused, and one stateless adapter is
 * shared through the companion.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.fenbenix.chevron.type.ContactInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class ContactInput_InputAdapter : Adapter<ContactInput> {
  /**
   * Always throws, so any attempt to read this type from a response fails at once instead of
   * producing a partial object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactInput {
    throw Exception("Input type used in output position")
  }

  /**
   * Keys come out in the fixed order of the statements below, and only Present optionals add a
   * key.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactInput) {
    writer.name("comment")
    StringAdapter.toJson(writer, customScalarAdapters, value.comment)
    // Each optional field follows the same two steps: the name is written only inside the Present
    // branch, so no dangling key is left when the value is Absent.
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      // phone, osVersionName and deviceName use the non-null StringAdapter, so their present value
      // is a String, whereas email, city, state, country, address and stationId accept a present
      // null.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.state)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.country)
    }
    if (value.address is Optional.Present) {
      writer.name("address")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.address)
    }
    if (value.stationId is Optional.Present) {
      writer.name("stationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.stationId)
    }
    if (value.osVersionName is Optional.Present) {
      writer.name("osVersionName")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.osVersionName)
    }
    if (value.deviceName is Optional.Present) {
      writer.name("deviceName")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.deviceName)
    }
    if (value.customerRequestType is Optional.Present) {
      writer.name("customerRequestType")
      // The enum is written as its rawValue string by the shared adapter instance; present()
      // unwraps the Optional before delegating.
      CustomerRequestType_ResponseAdapter.instance.present().toJson(writer, customScalarAdapters, value.customerRequestType)
    }
    if (value.aboutType is Optional.Present) {
      writer.name("aboutType")
      AboutContactType_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.aboutType)
    }
  }

  /**
   * The adapter holds no state, so this single instance can be reused across every serialization.
   */
  companion object {
    @JvmField
    val instance: ContactInput_InputAdapter = ContactInput_InputAdapter()
  }
}
