/*
 * Maps the response of the ContinueLinkPlccP97 operation between JSON and Kotlin models. Data
 * reads the continueLinkPlcc field and passes its object to the nested ContinueLinkPlcc adapter,
 * which in turn extracts the required success flag. toJson emits the same two levels in the same
 * order. Neither adapter holds state, so both objects can be shared across calls.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.ContinueLinkPlccP97

class ContinueLinkPlccP97_ResponseAdapter {
  object Data: Adapter<ContinueLinkPlccP97.Data> {
    val responseNames: List<String> = listOf("continueLinkPlcc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContinueLinkPlccP97.Data {
      var _continueLinkPlcc: ContinueLinkPlccP97.ContinueLinkPlcc? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // obj(false) handles the nested object's braces without buffering it; nullable() lets a
          // JSON null produce a null continueLinkPlcc.
          0 -> _continueLinkPlcc = ContinueLinkPlcc.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContinueLinkPlccP97.Data(
        continueLinkPlcc = _continueLinkPlcc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ContinueLinkPlccP97.Data) {
      writer.name("continueLinkPlcc")
      ContinueLinkPlcc.obj(
          false).nullable().toJson(writer, customScalarAdapters, value.continueLinkPlcc)
    }
  }

  object ContinueLinkPlcc: Adapter<ContinueLinkPlccP97.ContinueLinkPlcc> {
    val responseNames: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContinueLinkPlccP97.ContinueLinkPlcc {
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // If success appears more than once, the last value read is the one kept.
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response lacking success leaves _success null, and !! then fails with a
      // NullPointerException.
      return ContinueLinkPlccP97.ContinueLinkPlcc(
        success = _success!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ContinueLinkPlccP97.ContinueLinkPlcc) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
