/*
 * Converts the AuthTokenContainer fragment to and from JSON. The caller must already have opened
 * the surrounding object.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class AuthTokenContainerImpl_ResponseAdapter {
  object AuthTokenContainer : Adapter<com.fenbenix.chevron.fragment.AuthTokenContainer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.fragment.AuthTokenContainer {
      var _accessToken: String? = null
      var _refreshToken: String? = null

      // Reads fields in any order by their index in RESPONSE_NAMES and stops on any other index. A
      // repeated field keeps its last value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either token never appeared, its !! throws rather than returning a container with a
      // missing token.
      return com.fenbenix.chevron.fragment.AuthTokenContainer(
        accessToken = _accessToken!!,
        refreshToken = _refreshToken!!
      )
    }

    /**
     * Positions 0 and 1 must stay aligned with the branches that fill _accessToken and
     * _refreshToken.
     */
    val RESPONSE_NAMES = listOf("accessToken", "refreshToken")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.fragment.AuthTokenContainer) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }
}
