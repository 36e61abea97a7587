/*
 * Writes VerifyPhoneByOtpInput as a GraphQL input object, always with phone and passcode, and with
 * inAuthPayload and additionalData only when their Optionals are Present. Reading throws because
 * the type only travels to the server. additionalData is written through another input adapter as
 * a nested object.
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
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.fenbenix.chevron.type.VerifyPhoneByOtpInput

internal object VerifyPhoneByOtpInput_InputAdapter : Adapter<VerifyPhoneByOtpInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyPhoneByOtpInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyPhoneByOtpInput,
  ) {
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    writer.name("passcode")
    StringAdapter.toJson(writer, customScalarAdapters, value.passcode)
    if (value.inAuthPayload is Optional.Present) {
      writer.name("inAuthPayload")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.inAuthPayload)
    }
    if (value.additionalData is Optional.Present) {
      writer.name("additionalData")
      // obj(false) makes the nested adapter open and close its own JSON object around
      // giftCardToken, nullable() maps Present(null) to a JSON null, and optional() unwraps the
      // Present value before writing.
      VerifyPhoneByOtpAdditionalData_InputAdapter.obj(false).nullable().optional().toJson(writer,
          customScalarAdapters, value.additionalData)
    }
  }
}
