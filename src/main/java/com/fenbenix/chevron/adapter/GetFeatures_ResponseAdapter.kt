/*
 * Parses the GetFeatures response, whose "features" object carries a __typename plus fields that
 * FeaturesImpl_ResponseAdapter reads as a shared fragment. Data hands the nested object to
 * Features, which first finds __typename and then rewinds the reader so the fragment adapter can
 * read the same object into its own model. On output, __typename and the fragment's fields are
 * written into one object.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.GetFeatures
import com.fenbenix.chevron.fragment.FeaturesImpl_ResponseAdapter

class GetFeatures_ResponseAdapter {
  object Data : Adapter<GetFeatures.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFeatures.Data {
      var _features: GetFeatures.Features? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, and Features relies on that buffering for its
          // reader.rewind() call.
          0 -> _features = Features.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return GetFeatures.Data(
        features = _features
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFeatures.Data
    ) {
      writer.name("features")
      // nullable() writes a JSON null when features is null; otherwise obj opens the object that
      // Features fills.
      Features.obj(true).nullable().toJson(writer, customScalarAdapters, value.features)
    }

    private val RESPONSE_NAMES: List<String> = listOf("features")
  }

  object Features : Adapter<GetFeatures.Features> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFeatures.Features {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // If the object has no __typename, it!! throws a NullPointerException, but only after the
      // fragment has already been read.
      __typename.let {
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        val features = FeaturesImpl_ResponseAdapter.Features.fromJson(reader, customScalarAdapters)
        return GetFeatures.Features(
          __typename = it!!,
          features = features
        )
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFeatures.Features
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object that __typename was just written to, at the
      // same level rather than nested.
      FeaturesImpl_ResponseAdapter.Features.toJson(writer, customScalarAdapters, value.features)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
