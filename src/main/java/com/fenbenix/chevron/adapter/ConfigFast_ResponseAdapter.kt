/*
 * Converts the ConfigFast response JSON to and from its Kotlin model types. Data reads the
 * top-level configuration and discountConfig fields and passes each to a nested adapter. Each
 * nested adapter is wrapped with obj(true) and nullable, so a JSON null becomes a null property.
 * Configuration and DiscountConfig read only __typename, then rewind and hand the same object to a
 * fragment adapter. One JSON object therefore fills both the typename and the fragment model, and
 * writing mirrors this order.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.ConfigFast
import com.fenbenix.chevron.fragment.ConfigurationImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.DiscountSettings
import com.fenbenix.chevron.fragment.DiscountSettingsImpl_ResponseAdapter

class ConfigFast_ResponseAdapter {
  object Configuration : Adapter<ConfigFast.Configuration> {
    /**
     * Only __typename is selected here; the fragment adapter reads every other field of the object
     * after the rewind.
     */
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfigFast.Configuration {
      var typename: String? = null
      while(true) {
        // Any result other than 0 ends the loop, so typename holds the last __typename value read,
        // if any.
        when(reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      val configuration =
          ConfigurationImpl_ResponseAdapter.Configuration.fromJson(reader, customScalarAdapters)

      // If the object had no __typename, the !! throws a NullPointerException.
      return ConfigFast.Configuration(
        __typename = typename!!,
        configuration = configuration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfigFast.Configuration
    ) {
      // No beginObject is written here because the obj wrapper in Data opens and closes the
      // object, so the fragment's fields below land in the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConfigurationImpl_ResponseAdapter.Configuration.toJson(writer, customScalarAdapters,
          value.configuration)
    }
  }

  object Data : Adapter<ConfigFast.Data> {
    val responseNames: List<String> = listOf(
            "configuration",
            "discountConfig"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfigFast.Data {
      var configuration: ConfigFast.Configuration? = null
      var discountConfig: ConfigFast.DiscountConfig? = null
      while(true) {
        when(reader.selectName(responseNames)) {
          // obj(true) buffers the nested object, which lets the inner adapter's rewind re-read it;
          // nullable yields null for a JSON null without calling the adapter.
          0 -> configuration =
              Configuration.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> discountConfig =
              DiscountConfig.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field missing from the JSON stays null in the result.
      return ConfigFast.Data(
        configuration = configuration,
        discountConfig = discountConfig
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfigFast.Data
    ) {
      writer.name("configuration")
      // Both names are always written, with a JSON null for a null value.
      Configuration.obj(true).nullable().toJson(writer, customScalarAdapters, value.configuration)
      writer.name("discountConfig")
      DiscountConfig.obj(true).nullable().toJson(writer, customScalarAdapters, value.discountConfig)
    }
  }

  object DiscountConfig : Adapter<ConfigFast.DiscountConfig> {
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfigFast.DiscountConfig {
      var typename: String? = null
      while(true) {
        when(reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // Same pattern as Configuration: after the rewind, the DiscountSettings fragment reads the
      // whole object, including fields skipped by the loop above.
      val discountSettings: DiscountSettings =
          DiscountSettingsImpl_ResponseAdapter.DiscountSettings.fromJson(reader, customScalarAdapters)

      return ConfigFast.DiscountConfig(
        __typename = typename!!,
        discountSettings = discountSettings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfigFast.DiscountConfig
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter appends its fields after __typename inside the object opened by the
      // caller.
      DiscountSettingsImpl_ResponseAdapter.DiscountSettings.toJson(writer, customScalarAdapters,
          value.discountSettings)
    }
  }
}
