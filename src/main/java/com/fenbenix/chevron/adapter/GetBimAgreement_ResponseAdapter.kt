/*
 * Turns the JSON response of GetBimAgreement into GetBimAgreement.Data and writes it back out.
 * Data reads the top-level "bimAgreement" key and hands that nested object to BimAgreement, which
 * collects "state" and "agreementUrl". The toJson methods emit the same keys in the same order.
 * Each adapter keeps its own RESPONSE_NAMES list, and the index that selectName returns picks the
 * field to fill.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.GetBimAgreement

class GetBimAgreement_ResponseAdapter {
  object Data : Adapter<GetBimAgreement.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBimAgreement.Data {
      var _bimAgreement: GetBimAgreement.BimAgreement? = null
      // The loop runs until selectName gives an index with no branch; if a key appears twice, the
      // later value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null bimAgreement, and a missing key leaves it
          // null too; obj(false) wraps the nested object without buffering it.
          0 -> _bimAgreement = BimAgreement.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return GetBimAgreement.Data(
        bimAgreement = _bimAgreement
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBimAgreement.Data
    ) {
      writer.name("bimAgreement")
      BimAgreement.obj(false).nullable().toJson(writer, customScalarAdapters, value.bimAgreement)
    }

    private val RESPONSE_NAMES: List<String> = listOf("bimAgreement")
  }

  object BimAgreement : Adapter<GetBimAgreement.BimAgreement> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBimAgreement.BimAgreement {
      var _state: Boolean? = null
      var _agreementUrl: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _state = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _agreementUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // state is non-null in the model, so a response such as {"agreementUrl":"x"} fails here with
      // a NullPointerException from !!, while a missing agreementUrl simply stays null.
      return GetBimAgreement.BimAgreement(
        state = _state!!,
        agreementUrl = _agreementUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBimAgreement.BimAgreement
    ) {
      writer.name("state")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("agreementUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agreementUrl)
    }

    /**
     * The positions in this list must match the when branches above: 0 is state and 1 is
     * agreementUrl.
     */
    private val RESPONSE_NAMES: List<String> = listOf("state", "agreementUrl")
  }
}
