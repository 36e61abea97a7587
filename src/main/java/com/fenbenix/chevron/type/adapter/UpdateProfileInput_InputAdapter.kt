/*
 * Serializes an UpdateProfileInput into a GraphQL input object and only ever writes it, since
 * fromJson throws for any response use. firstName, lastName and email are written every time as
 * strings. birthDate and zipCode are written only when their Optional is Present, so an unset
 * field leaves its key out of the JSON rather than sending null.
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
import com.apollographql.apollo3.api.optional
import com.fenbenix.chevron.type.DateTime
import com.fenbenix.chevron.type.UpdateProfileInput

internal object UpdateProfileInput_InputAdapter : Adapter<UpdateProfileInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateProfileInput,
  ) {
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    if (value.birthDate is Optional.Present) {
      writer.name("birthDate")
      // birthDate is encoded by whatever adapter CustomScalarAdapters holds for the DateTime
      // scalar as java.util.Date, and nullable() lets Present(null) go out as an explicit JSON
      // null.
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.dateTimeType).nullable().optional().toJson(writer,
          customScalarAdapters, value.birthDate)
    }
    if (value.zipCode is Optional.Present) {
      writer.name("zipCode")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.zipCode)
    }
  }
}
