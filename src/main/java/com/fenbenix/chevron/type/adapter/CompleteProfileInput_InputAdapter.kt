/*
 * Writes a CompleteProfileInput as request JSON. Required fields are always written. The Optional
 * fields zipCode and birthDate are written only when they are Present, so an absent field leaves
 * its key out and a present null writes an explicit null. Reading is rejected.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.fenbenix.chevron.type.CompleteProfileInput
import com.fenbenix.chevron.type.CustomDateTime

object CompleteProfileInput_InputAdapter : Adapter<CompleteProfileInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CompleteProfileInput {
    // This type is output-only in the other direction: it is never parsed, and any attempt throws
    // the writeOnlyError result.
    throw AdapterHelpers.writeOnlyError(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CompleteProfileInput,
  ) {
    // firstName, lastName and email are non-optional strings, so their keys are written every
    // time.
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    // Copies the property into a local so the `is Optional.Present` check can smart-cast it.
    // Optional.Absent writes nothing, so there is no "zipCode" key. Optional.Present(null) writes
    // "zipCode": null through the nullable string adapter.
    val `$zipCode` = value.zipCode
    if (`$zipCode` is Optional.Present) {
      writer.name("zipCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          `$zipCode`)
    }
    val `$birthDate` = value.birthDate
    if (`$birthDate` is Optional.Present) {
      writer.name("birthDate")
      // Takes the adapter registered for the CustomDateTime scalar, which maps it to
      // java.util.Date. nullable() allows a Present(null) birthDate, and present() unwraps the
      // Optional before the date itself is written.
      customScalarAdapters.responseAdapterFor<java.util.Date>(CustomDateTime.customDateTimeType).nullable().present().toJson(writer,
          customScalarAdapters, `$birthDate`)
    }
    // subscribe is a required Boolean and is always written last.
    writer.name("subscribe")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.subscribe)
  }
}
