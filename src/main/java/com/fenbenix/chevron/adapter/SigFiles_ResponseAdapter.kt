/*
 * Converts the SigFiles operation's JSON response into SigFiles.Data and back. Data reads the
 * optional getSigfiles object, and GetSigfiles reads its single encryptedBody string as received,
 * with no decoding here. No fragment is involved, so neither level rewinds, and the object is
 * wrapped with obj(false).
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.SigFiles

public object SigFiles_ResponseAdapter {
  /**
   * @see [SigFiles.Data]
   */
  public object Data : Adapter<SigFiles.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
          "getSigfiles"
        )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SigFiles.Data {
      var getSigfiles: SigFiles.GetSigfiles? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent getSigfiles yields Data(getSigfiles = null) rather than an error.
          0 -> getSigfiles =
              GetSigfiles.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SigFiles.Data(
        getSigfiles = getSigfiles,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SigFiles.Data,
    ) {
      writer.name("getSigfiles")
      // Writes JSON null for a null getSigfiles, and otherwise an object that holds only
      // encryptedBody.
      GetSigfiles.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.getSigfiles)
    }
  }

  /**
   * @see [SigFiles.GetSigfiles]
   */
  public object GetSigfiles : Adapter<SigFiles.GetSigfiles> {
    /**
     * With a single name, selectName yields 0 for encryptedBody, and any other result ends the
     * read loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
          "encryptedBody"
        )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SigFiles.GetSigfiles {
      var encryptedBody: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> encryptedBody = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // encryptedBody is required: a missing key or a JSON null throws NullPointerException here.
      val body = encryptedBody!!
      return SigFiles.GetSigfiles(body)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SigFiles.GetSigfiles,
    ) {
      writer.name("encryptedBody")
      StringAdapter.toJson(writer, customScalarAdapters, value.encryptedBody)
    }
  }
}
