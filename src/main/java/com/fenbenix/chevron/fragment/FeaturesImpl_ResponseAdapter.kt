/*
 * Converts the Features fragment between JSON and its data classes: Features reads the
 * availabilities array by handing each element to Availability, and writes it back the same way.
 * Each fromJson fills nullable locals as reader.selectName matches field names, in any order, then
 * builds the result once no more listed names come.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.type.FeatureType
import com.fenbenix.chevron.type.adapter.FeatureType_ResponseAdapter

object FeaturesImpl_ResponseAdapter {
  /**
   * Each availability holds a feature type, read through FeatureType_ResponseAdapter, and a
   * required boolean flag.
   */
  object Availability : Adapter<com.fenbenix.chevron.fragment.Features.Availability> {
    /**
     * The position of each name here is the index selectName returns, so it must match the branch
     * numbers in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "featureType",
      "available"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.fragment.Features.Availability {
      var _featureType: FeatureType? = null

      var _available: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _featureType = FeatureType_ResponseAdapter.readFeatureType(reader, customScalarAdapters)
          1 -> _available = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The !! throws if a required field never appeared, e.g. a JSON object that holds only
      // available.
      return com.fenbenix.chevron.fragment.Features.Availability(
        featureType = _featureType!!,
        available = _available!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.fragment.Features.Availability) {
      writer.name("featureType")
      // The enum goes out as its raw string value, with no adapter call.
      writer.value(value.featureType.rawValue)
      writer.name("available")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
    }
  }

  object Features : Adapter<com.fenbenix.chevron.fragment.Features> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "availabilities"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.fragment.Features {
      var _availabilities: List<com.fenbenix.chevron.fragment.Features.Availability>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) makes Availability read its own object braces, and list() repeats that over
          // a JSON array, so [{...},{...}] yields two Availability items.
          0 -> _availabilities = Availability.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.fenbenix.chevron.fragment.Features(
        availabilities = _availabilities!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.fragment.Features) {
      writer.name("availabilities")
      Availability.obj(false).list().toJson(writer, customScalarAdapters, value.availabilities)
    }
  }
}
