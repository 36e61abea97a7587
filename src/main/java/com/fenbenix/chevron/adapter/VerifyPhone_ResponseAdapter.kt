/*
 * Parses and writes the VerifyPhone response through three nested adapters. Data holds a nullable
 * verifyPhoneByOtp, which holds a required authTokenContainer and a required Boolean.
 * AuthTokenContainer pairs its __typename with the fragment fields that
 * AuthTokenContainerImpl_ResponseAdapter reads from the same JSON object. Writing goes down the
 * same path, and the fragment adapter adds its fields right after __typename.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.VerifyPhone
import com.fenbenix.chevron.fragment.AuthTokenContainerImpl_ResponseAdapter

public object VerifyPhone_ResponseAdapter {
  public object AuthTokenContainer : Adapter<VerifyPhone.AuthTokenContainer> {
    public val responseNames: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyPhone.AuthTokenContainer {
      var _typename: String? = null
      // Only __typename is collected here; the fragment's fields are read after the rewind below.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the same object again
      reader.rewind()
      // The rewind depends on the buffering that obj(true) gives this object where
      // VerifyPhoneByOtp reads its authTokenContainer field.
      val authTokenContainer =
          AuthTokenContainerImpl_ResponseAdapter.AuthTokenContainer.fromJson(reader,
              customScalarAdapters)

      // A missing __typename makes !! throw only after the fragment has already been parsed.
      val __typename = _typename!!

      return VerifyPhone.AuthTokenContainer(
        __typename = __typename, 
        authTokenContainer = authTokenContainer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyPhone.AuthTokenContainer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first, because the fragment adapter writes its own fields into the
      // object that already holds __typename.
      AuthTokenContainerImpl_ResponseAdapter.AuthTokenContainer.toJson(writer, customScalarAdapters,
          value.authTokenContainer)
    }
  }

  public object VerifyPhoneByOtp : Adapter<VerifyPhone.VerifyPhoneByOtp> {
    public val responseNames: List<String> = listOf(
      "authTokenContainer", 
      "showCompleteProfileScreen"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyPhone.VerifyPhoneByOtp {
      var _authTokenContainer: VerifyPhone.AuthTokenContainer? = null
      var _showCompleteProfileScreen: Boolean? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // obj(true) buffers the whole authTokenContainer object so that
          // AuthTokenContainer.fromJson can rewind inside it.
          0 -> _authTokenContainer = AuthTokenContainer.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _showCompleteProfileScreen =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so if either key is absent its !! throws and the whole response
      // fails.
      val __authTokenContainer = _authTokenContainer!!
      val __showCompleteProfileScreen = _showCompleteProfileScreen!!

      return VerifyPhone.VerifyPhoneByOtp(
        authTokenContainer = __authTokenContainer, 
        showCompleteProfileScreen = __showCompleteProfileScreen
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyPhone.VerifyPhoneByOtp,
    ) {
      writer.name("authTokenContainer")
      AuthTokenContainer.obj(true).toJson(writer, customScalarAdapters, value.authTokenContainer)
      writer.name("showCompleteProfileScreen")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.showCompleteProfileScreen)
    }
  }

  public object Data : Adapter<VerifyPhone.Data> {
    public val responseNames: List<String> = listOf(
      "verifyPhoneByOtp"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyPhone.Data {
      var _verifyPhoneByOtp: VerifyPhone.VerifyPhoneByOtp? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // nullable() turns a JSON null into null, and an absent key also leaves the field null,
          // so no !! check follows.
          0 -> _verifyPhoneByOtp = VerifyPhoneByOtp.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return VerifyPhone.Data(
        verifyPhoneByOtp = _verifyPhoneByOtp
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyPhone.Data,
    ) {
      writer.name("verifyPhoneByOtp")
      // A null verifyPhoneByOtp is written as JSON null; otherwise obj(false) writes it as an
      // object.
      VerifyPhoneByOtp.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.verifyPhoneByOtp)
    }
  }
}
