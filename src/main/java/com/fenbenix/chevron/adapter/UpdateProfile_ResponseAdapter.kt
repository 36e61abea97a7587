/*
 * Converts the JSON response of the UpdateProfile operation into nested Kotlin values and back.
 * Data reads the top-level updateProfile field and hands it to UpdateProfile, which reads profile
 * and hands it to Profile, which reads the six profile fields. Each step passes along the same
 * reader and customScalarAdapters. At both nesting levels the nested object is entered through
 * obj() and may be null through nullable(). The three adapters share no state beyond their fixed
 * name lists.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.type.CustomDateTime
import java.util.Date

object UpdateProfile_ResponseAdapter {

  object Data : com.apollographql.apollo3.api.Adapter<com.fenbenix.chevron.UpdateProfile.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches in
     * fromJson must keep the same order.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "updateProfile"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.fenbenix.chevron.UpdateProfile.Data {
      // Stays null when the key is missing, so an absent updateProfile and a JSON null both give a
      // Data whose updateProfile is null.
      var _updateProfile: com.fenbenix.chevron.UpdateProfile.UpdateProfileResult? = null
      // Reads keys until selectName gives a result other than a listed index; if a key occurs
      // twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around UpdateProfile's fields, and
          // nullable() passes a JSON null through as null.
          0 -> _updateProfile =
              UpdateProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.UpdateProfile.Data(
        updateProfile = _updateProfile
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.fenbenix.chevron.UpdateProfile.Data) {
      // Writes only the name and value pair; the enclosing object braces are left to the caller of
      // this adapter.
      writer.name("updateProfile")
      UpdateProfile.obj().nullable().toJson(writer, customScalarAdapters, value.updateProfile)
    }
  }

  object UpdateProfile : com.apollographql.apollo3.api.Adapter<com.fenbenix.chevron.UpdateProfile.UpdateProfileResult> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "profile"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.fenbenix.chevron.UpdateProfile.UpdateProfileResult {
      // As in Data, a missing profile key and an explicit null both end as null.
      var _profile: com.fenbenix.chevron.UpdateProfile.Profile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _profile =
              Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.UpdateProfile.UpdateProfileResult(
        profile = _profile
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.fenbenix.chevron.UpdateProfile.UpdateProfileResult) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Profile : com.apollographql.apollo3.api.Adapter<com.fenbenix.chevron.UpdateProfile.Profile> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "firstName",
      "lastName",
      "email",
      "zipCode",
      "birthDate",
      "id"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.fenbenix.chevron.UpdateProfile.Profile {
      var _firstName: String? = null
      var _lastName: String? = null
      var _email: String? = null
      var _zipCode: String? = null
      var _birthDate: Date? = null
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _firstName = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastName = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          // zipCode uses the nullable string adapter, so a null or missing zipCode does not fail
          // the read.
          3 -> _zipCode = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Date adapter is looked up in the customScalarAdapters passed in, so how birthDate
          // is parsed depends on what is registered for CustomDateTime.customDateTimeType.
          4 -> _birthDate = customScalarAdapters.responseAdapterFor<Date>(CustomDateTime.customDateTimeType).nullable().fromJson(reader, customScalarAdapters)
          5 -> _id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on firstName, lastName, email and id throws a NullPointerException when any of
      // those keys is missing. For example, a response holding only {"id":"7"} fails on firstName,
      // while zipCode and birthDate may stay null.
      return com.fenbenix.chevron.UpdateProfile.Profile(
        firstName = _firstName!!,
        lastName = _lastName!!,
        email = _email!!,
        zipCode = _zipCode,
        birthDate = _birthDate,
        id = _id!!
      )
    }

    /**
     * Writes all six fields in RESPONSE_NAMES order, including nulls for zipCode and birthDate, so
     * fromJson can read the output back.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.fenbenix.chevron.UpdateProfile.Profile) {
      writer.name("firstName")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("email")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("zipCode")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
      writer.name("birthDate")
      // Uses the same looked-up Date adapter as fromJson, so the written form of birthDate matches
      // what is read.
      customScalarAdapters.responseAdapterFor<Date>(CustomDateTime.customDateTimeType).nullable().toJson(writer, customScalarAdapters, value.birthDate)
      writer.name("id")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
