/*
 * Converts the Security fragment and its nested Keys object between JSON and Kotlin.
 * Security.fromJson hands the "keys" value to the Keys adapter, wrapped by obj so that the nested
 * JSON object is opened and closed around it. Keys.fromJson fills two string locals by name, and
 * Security.toJson writes back through the same wrapper. Every field is required: if a name never
 * appears, its local stays null and the !! when building the result throws NullPointerException.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SecurityImpl_ResponseAdapter {
  object Keys : Adapter<com.fenbenix.chevron.fragment.Security.Keys> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.fragment.Security.Keys {
      var _pciZonePublicKey: String? = null
      var _inAuthInternalPublicKey: String? = null

      while (true) {
        // An index of 0 or 1 picks a key; any other result leaves the loop, even if a key is still
        // missing.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pciZonePublicKey = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _inAuthInternalPublicKey = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response that lacks either key fails here rather than producing an empty string.
      return com.fenbenix.chevron.fragment.Security.Keys(
          pciZonePublicKey = _pciZonePublicKey!!,
          inAuthInternalPublicKey = _inAuthInternalPublicKey!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.fragment.Security.Keys) {
        writer.name("pciZonePublicKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.pciZonePublicKey)
        writer.name("inAuthInternalPublicKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.inAuthInternalPublicKey)
    }

    /**
     * The positions must line up with the branches above: "pciZonePublicKey" is 0 and
     * "inAuthInternalPublicKey" is 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("pciZonePublicKey", "inAuthInternalPublicKey")
  }

  object Security : Adapter<com.fenbenix.chevron.fragment.Security> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.fragment.Security {
      var _keys: com.fenbenix.chevron.fragment.Security.Keys? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Keys on its own reads bare names, so obj supplies the surrounding object for the
          // nested "keys" value.
          0 -> _keys = Keys.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If "keys" never appears, _keys is still null and this throws.
      return com.fenbenix.chevron.fragment.Security(
          keys = _keys!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.fragment.Security) {
        writer.name("keys")
      Keys.obj(false).toJson(writer, customScalarAdapters, value.keys)
    }

    val RESPONSE_NAMES: List<String> = listOf("keys")
  }
}
