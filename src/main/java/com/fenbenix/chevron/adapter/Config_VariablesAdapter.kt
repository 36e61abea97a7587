/*
 * Serializes the variables of a Config operation to JSON. Reading them back is refused with
 * IllegalStateException, as variables are only ever written. toJson delegates to writeInput, which
 * writes at most one name, input.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.fenbenix.chevron.Config
import com.fenbenix.chevron.type.adapter.FeaturesInput_InputAdapter

public class Config_VariablesAdapter(
) : Adapter<Config> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Config =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Config) {
    Config_VariablesAdapter.writeInput(writer, customScalarAdapters, value)
  }

  public companion object {
    public fun writeInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Config,
    ) {
      val input = value.input
      // Only a present input is written; absent ones are left out of the variables
      if (input is Optional.Present) {
        writer.name("input")
        // optional() unwraps the Present value, nullable() writes JSON null for a present null,
        // and obj(false) streams the FeaturesInput object without buffering, since nothing reads
        // it back.
        FeaturesInput_InputAdapter.instance.obj(false).nullable().optional()
          .toJson(writer, customScalarAdapters, input)
      }
    }
  }
}
