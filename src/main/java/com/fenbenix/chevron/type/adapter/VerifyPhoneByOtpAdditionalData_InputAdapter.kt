/*
 * Serializes VerifyPhoneByOtpAdditionalData, whose single field giftCardToken is always written as
 * a string. fromJson throws, so this adapter works only for sending.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.VerifyPhoneByOtpAdditionalData

internal object VerifyPhoneByOtpAdditionalData_InputAdapter : Adapter<VerifyPhoneByOtpAdditionalData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyPhoneByOtpAdditionalData = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyPhoneByOtpAdditionalData,
  ) {
    // This writes only the name and value. The surrounding braces come from obj() in the caller,
    // as VerifyPhoneByOtpInput_InputAdapter does when it nests this object.
    writer.name("giftCardToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.giftCardToken)
  }
}
