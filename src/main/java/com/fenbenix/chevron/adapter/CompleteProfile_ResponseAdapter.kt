/*
 * Converts the CompleteProfile response between JSON and model objects. Data reads the
 * "completeProfile" field and passes its nested object to the inner CompleteProfile adapter, which
 * reads the single required "success" boolean. Writing emits the same fields in the same order.
 * Model types are written fully qualified because, inside this object, the bare name
 * CompleteProfile refers to the nested adapter.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CompleteProfile_ResponseAdapter {
  public object CompleteProfile : Adapter<com.fenbenix.chevron.CompleteProfile.CompleteProfile> {
    private val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.CompleteProfile.CompleteProfile {
      var _success: Boolean? = null
      // Reads fields until selectName returns something other than 0. If "success" appears more
      // than once, the last value is kept.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "success" was missing or null, !! throws NullPointerException, so the nested object
      // must contain it.
      return com.fenbenix.chevron.CompleteProfile.CompleteProfile(
        success = _success!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.CompleteProfile.CompleteProfile,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }

  public object Data : Adapter<com.fenbenix.chevron.CompleteProfile.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("completeProfile")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.CompleteProfile.Data {
      var _completeProfile: com.fenbenix.chevron.CompleteProfile.CompleteProfile? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for completeProfile gives a null field in Data. An object that is present
          // must still hold the required "success" field for the inner adapter.
          0 -> _completeProfile = CompleteProfile.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.CompleteProfile.Data(_completeProfile)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.CompleteProfile.Data,
    ) {
      writer.name("completeProfile")
      CompleteProfile.obj(false).nullable().toJson(writer, customScalarAdapters, value.completeProfile)
    }
  }
}
