/*
 * Reads and writes the data of the UseSmartLink response, a single non-null Boolean named
 * useSmartLink. fromJson maps each key to its index in responseNames and leaves the loop on any
 * other result, and toJson writes the same field back.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.UseSmartLink

public object UseSmartLink_ResponseAdapter {
  public object Data : Adapter<UseSmartLink.Data> {
    public val responseNames: List<String> = listOf(
      "useSmartLink"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UseSmartLink.Data {
      var _useSmartLink: Boolean? = null

      // Index 0 matches "useSmartLink"; if the key appeared twice, the later value would overwrite
      // the earlier one.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _useSmartLink = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appeared, _useSmartLink is still null and !! throws, so such a response
      // fails instead of getting a default.
      val __useSmartLink = _useSmartLink!!

      return UseSmartLink.Data(
        useSmartLink = __useSmartLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UseSmartLink.Data,
    ) {
      writer.name("useSmartLink")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.useSmartLink)
    }
  }
}
