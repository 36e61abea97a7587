/*
 * Converts the JSON response of the UpdateToken operation into Kotlin values and back. Data reads
 * renewAuthTokens, which may be null, and passes it to RenewAuthTokens. RenewAuthTokens reads the
 * required authTokenContainer and passes it to AuthTokenContainer for the two token strings. Each
 * level reads keys in a loop with selectName against its own name list and builds its result only
 * after the loop ends.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.UpdateToken

object UpdateToken_ResponseAdapter {

  object AuthTokenContainer : com.apollographql.apollo3.api.Adapter<UpdateToken.AuthTokenContainer> {
    /**
     * Indexes here match the when branches 0 and 1 in fromJson, so reordering this list changes
     * which token is read into which field.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "accessToken",
      "refreshToken"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): UpdateToken.AuthTokenContainer {
      var _accessToken: String? = null
      var _refreshToken: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessToken = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _refreshToken = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both tokens are required: a response missing either key fails here with a
      // NullPointerException from !!. For example, {"accessToken":"a"} alone fails on
      // refreshToken.
      return UpdateToken.AuthTokenContainer(
        accessToken = _accessToken!!,
        refreshToken = _refreshToken!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UpdateToken.AuthTokenContainer) {
      writer.name("accessToken")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("refreshToken")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }

  object Data : com.apollographql.apollo3.api.Adapter<UpdateToken.Data> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "renewAuthTokens"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): UpdateToken.Data {
      var _renewAuthTokens: UpdateToken.RenewAuthTokens? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets renewAuthTokens be a JSON null, giving a Data whose renewAuthTokens is
          // null.
          0 -> _renewAuthTokens =
              RenewAuthTokens.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateToken.Data(
        renewAuthTokens = _renewAuthTokens
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UpdateToken.Data) {
      writer.name("renewAuthTokens")
      RenewAuthTokens.obj().nullable().toJson(writer, customScalarAdapters, value.renewAuthTokens)
    }
  }

  object RenewAuthTokens : com.apollographql.apollo3.api.Adapter<UpdateToken.RenewAuthTokens> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "authTokenContainer"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): UpdateToken.RenewAuthTokens {
      var _authTokenContainer: UpdateToken.AuthTokenContainer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike renewAuthTokens, this is not wrapped in nullable(), and the !! below requires
          // the key to be present.
          0 -> _authTokenContainer = AuthTokenContainer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateToken.RenewAuthTokens(
        authTokenContainer = _authTokenContainer!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UpdateToken.RenewAuthTokens) {
      writer.name("authTokenContainer")
      // Written without nullable(), matching the non-null authTokenContainer field that fromJson
      // requires.
      AuthTokenContainer.obj().toJson(writer, customScalarAdapters, value.authTokenContainer)
    }
  }
}
