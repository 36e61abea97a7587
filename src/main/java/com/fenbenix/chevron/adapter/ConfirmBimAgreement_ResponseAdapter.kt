/*
 * Converts the JSON response of the ConfirmBimAgreement operation into its Kotlin model and back.
 * Data reads the top-level confirmBimAgreement field and hands its object to the nested
 * ConfirmBimAgreement adapter, which reads the single success flag. toJson walks the same path in
 * reverse. Both adapters are objects that keep no state between calls.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.ConfirmBimAgreement.ConfirmBimAgreement as ConfirmBimAgreement_2

class ConfirmBimAgreement_ResponseAdapter {
  object Data: Adapter<com.fenbenix.chevron.ConfirmBimAgreement.Data> {
    val responseNames: List<String> = listOf("confirmBimAgreement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.ConfirmBimAgreement.Data {
      var _confirmBimAgreement: ConfirmBimAgreement_2? = null

      while (true) {
        // Only index 0, the one listed name, is read; any other result ends the loop, and a
        // repeated key overwrites the earlier value.
        when (reader.selectName(responseNames)) {
          // obj(false) makes the nested adapter consume the object's own braces, and nullable()
          // turns a JSON null into a null field instead of an error.
          0 -> _confirmBimAgreement = ConfirmBimAgreement.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.ConfirmBimAgreement.Data(
        confirmBimAgreement = _confirmBimAgreement
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.ConfirmBimAgreement.Data) {
      writer.name("confirmBimAgreement")
      ConfirmBimAgreement.obj(
          false).nullable().toJson(writer, customScalarAdapters, value.confirmBimAgreement)
    }
  }

  object ConfirmBimAgreement: Adapter<ConfirmBimAgreement_2> {
    val responseNames: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmBimAgreement_2 {
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing success field leaves _success null, so !! throws a NullPointerException rather
      // than building a model with a default value.
      return ConfirmBimAgreement_2(
        success = _success!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmBimAgreement_2) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
