/*
 * Converts a user-info fragment between its JSON form and the BeUserInfo model in both directions,
 * streaming through Apollo's JsonReader and JsonWriter. The top-level BeUserInfo adapter handles
 * the flat fields and hands the nested "profile" and "preferences" objects to the Profile and
 * Preferences adapters, wrapped with obj(). Each fromJson gathers values into local nullable
 * variables in whatever order the stream delivers them, then builds the model once the object is
 * exhausted. Each toJson writes the fields back in the fixed order of its RESPONSE_NAMES list.
 * Date fields go through the adapter that customScalarAdapters returns for
 * CustomDateTime.customDateTimeType.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.type.CustomDateTime
import com.fenbenix.chevron.type.ExternalCarDeviceType
import com.fenbenix.chevron.type.ExternalWatchDeviceType
import com.fenbenix.chevron.type.adapter.ExternalCarDeviceType_ResponseAdapter
import com.fenbenix.chevron.type.adapter.ExternalWatchDeviceType_ResponseAdapter
import java.util.Date

public object BeUserInfoImpl_ResponseAdapter {

  public object BeUserInfo : Adapter<com.fenbenix.chevron.fragment.BeUserInfo> {
    /**
     * selectName returns an index into this list, and the when branches in fromJson are keyed by
     * those indices, so the list and the branches must be reordered together. For example, "phone"
     * is index 2, so its value goes to _phone; swapping two entries here alone would put values
     * into the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "createdAt", "phone", "email",
        "isPinExist", "isSignupCompleted", "privacyPolicyAgreed", "hasSuccessTransactions",
        "lastTransactionWasSucceeded", "termsAndConditionsAgreed", "pendingChangingPhone",
        "externalCarDevice", "externalWatchDevice", "profile", "preferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.BeUserInfo {
      // Every field starts as null, so a field missing from the JSON can be told apart from one
      // that was read. The JSON key "id" is stored in _userId.
      var _userId: String? = null
      var _createdAt: Date? = null
      var _phone: String? = null
      var _email: String? = null
      var _isPinExist: Boolean? = null
      var _isSignupCompleted: Boolean? = null
      var _privacyPolicyAgreed: Boolean? = null
      var _hasSuccessTransactions: Boolean? = null
      var _lastTransactionWasSucceeded: Boolean? = null
      var _termsAndConditionsAgreed: Boolean? = null
      var _pendingChangingPhone: String? = null
      var _externalCarDevice: ExternalCarDeviceType? = null
      var _externalWatchDevice: ExternalWatchDeviceType? = null
      var _profile: com.fenbenix.chevron.fragment.BeUserInfo.Profile? = null
      var _preferences: com.fenbenix.chevron.fragment.BeUserInfo.Preferences? = null
      // Reads names until selectName returns a value outside 0..14, which ends the loop. If a key
      // repeats, the later value overwrites the earlier one because each branch simply assigns.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The Date adapter is looked up in customScalarAdapters on every read. It is used
          // without nullable(), so createdAt is read as a required value.
          1 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(CustomDateTime.customDateTimeType).fromJson(reader, customScalarAdapters)
          2 -> _phone = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _email = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isPinExist = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isSignupCompleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _privacyPolicyAgreed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _hasSuccessTransactions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _lastTransactionWasSucceeded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _termsAndConditionsAgreed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // This is the only top-level field read with a nullable adapter. A JSON null, or a
          // missing key, leaves it null without failing the build below.
          10 -> _pendingChangingPhone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A new enum adapter instance is created for each read of this field. The watch-device
          // branch below does the same.
          11 -> _externalCarDevice = ExternalCarDeviceType_ResponseAdapter().fromJson(reader, customScalarAdapters)
          12 -> _externalWatchDevice = ExternalWatchDeviceType_ResponseAdapter().fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around Profile.fromJson, so that adapter
          // only sees the inner names.
          13 -> _profile = Profile.obj().fromJson(reader, customScalarAdapters)
          14 -> _preferences = Preferences.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except pendingChangingPhone goes through !!. A required key that never
      // appeared therefore throws a NullPointerException here, after the whole object has been
      // consumed, and no partial model is returned.
      return com.fenbenix.chevron.fragment.BeUserInfo(
        id = _userId!!,
        createdAt = _createdAt!!,
        phone = _phone!!,
        email = _email!!,
        isPinExist = _isPinExist!!,
        isSignupCompleted = _isSignupCompleted!!,
        privacyPolicyAgreed = _privacyPolicyAgreed!!,
        hasSuccessTransactions = _hasSuccessTransactions!!,
        lastTransactionWasSucceeded = _lastTransactionWasSucceeded!!,
        termsAndConditionsAgreed = _termsAndConditionsAgreed!!,
        pendingChangingPhone = _pendingChangingPhone,
        externalCarDevice = _externalCarDevice!!,
        externalWatchDevice = _externalWatchDevice!!,
        profile = _profile!!,
        preferences = _preferences!!
      )
    }

    /**
     * Writes only name/value pairs, with no beginObject or endObject. The caller must already have
     * opened the enclosing object, as obj() does for the nested adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.BeUserInfo,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(CustomDateTime.customDateTimeType).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("phone")
      StringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("isPinExist")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPinExist)
      writer.name("isSignupCompleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSignupCompleted)
      writer.name("privacyPolicyAgreed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.privacyPolicyAgreed)
      writer.name("hasSuccessTransactions")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSuccessTransactions)
      writer.name("lastTransactionWasSucceeded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.lastTransactionWasSucceeded)
      writer.name("termsAndConditionsAgreed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.termsAndConditionsAgreed)
      writer.name("pendingChangingPhone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pendingChangingPhone)
      writer.name("externalCarDevice")
      // Enums are written straight as their rawValue strings instead of going through the enum
      // response adapters used in fromJson.
      writer.value(value.externalCarDevice.rawValue)
      writer.name("externalWatchDevice")
      writer.value(value.externalWatchDevice.rawValue)
      writer.name("profile")
      // The nested adapters are wrapped with obj() on write as well, so "profile" and
      // "preferences" come out as nested JSON objects.
      Profile.obj().toJson(writer, customScalarAdapters, value.profile)
      writer.name("preferences")
      Preferences.obj().toJson(writer, customScalarAdapters, value.preferences)
    }
  }

  /**
   * Handles the nested "preferences" object of the top-level adapter. The top-level adapter calls
   * it through obj(), which opens and closes the object around it.
   */
  public object Preferences : Adapter<com.fenbenix.chevron.fragment.BeUserInfo.Preferences> {
    /**
     * The order of this list must match the when indices in fromJson, just as in the top-level
     * adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("receiveEmailReceipts", "printReceipts",
        "receiveEmailNewsAndUpdates", "useBiometric", "smsNotifications", "pushNotifications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.BeUserInfo.Preferences {
      var _receiveEmailReceipts: Boolean? = null
      var _printReceipts: Boolean? = null
      var _receiveEmailNewsAndUpdates: Boolean? = null
      var _useBiometric: Boolean? = null
      var _smsNotifications: Boolean? = null
      var _pushNotifications: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _receiveEmailReceipts = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _printReceipts = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _receiveEmailNewsAndUpdates = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // useBiometric is the only preference read with a nullable adapter. The other five are
          // required booleans.
          3 -> _useBiometric = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _smsNotifications = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _pushNotifications = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing required preference throws from !! here. An absent useBiometric stays null.
      return com.fenbenix.chevron.fragment.BeUserInfo.Preferences(
        receiveEmailReceipts = _receiveEmailReceipts!!,
        printReceipts = _printReceipts!!,
        receiveEmailNewsAndUpdates = _receiveEmailNewsAndUpdates!!,
        useBiometric = _useBiometric,
        smsNotifications = _smsNotifications!!,
        pushNotifications = _pushNotifications!!
      )
    }

    /**
     * Emits all six preferences in list order. A null useBiometric is written through
     * NullableBooleanAdapter, so the key still appears with a JSON null value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.BeUserInfo.Preferences,
    ) {
      writer.name("receiveEmailReceipts")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.receiveEmailReceipts)
      writer.name("printReceipts")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.printReceipts)
      writer.name("receiveEmailNewsAndUpdates")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.receiveEmailNewsAndUpdates)
      writer.name("useBiometric")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.useBiometric)
      writer.name("smsNotifications")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.smsNotifications)
      writer.name("pushNotifications")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pushNotifications)
    }
  }

  /**
   * Handles the nested "profile" object. It has its own "email" key, which is read independently
   * of the top-level "email".
   */
  public object Profile : Adapter<com.fenbenix.chevron.fragment.BeUserInfo.Profile> {
    public val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "email", "zipCode",
        "birthDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.BeUserInfo.Profile {
      // Names and email are required when the model is built, while zipCode and birthDate may stay
      // null.
      var _firstName: String? = null
      var _lastName: String? = null
      var _email: String? = null
      var _zipCode: String? = null
      var _birthDate: Date? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null yield null before the date adapter runs. Without it, a
          // null birthDate would be handed to the date adapter itself.
          4 -> _birthDate = customScalarAdapters.responseAdapterFor<Date>(CustomDateTime.customDateTimeType).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only firstName, lastName and email go through !!, so a profile without zipCode or
      // birthDate still builds.
      return com.fenbenix.chevron.fragment.BeUserInfo.Profile(
        firstName = _firstName!!,
        lastName = _lastName!!,
        email = _email!!,
        zipCode = _zipCode,
        birthDate = _birthDate
      )
    }

    /**
     * Mirrors fromJson field for field. Null optional fields are written as explicit JSON nulls
     * rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.BeUserInfo.Profile,
    ) {
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("zipCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
      writer.name("birthDate")
      // Uses the same nullable-wrapped date adapter as fromJson, so a null birthDate round-trips
      // as a JSON null.
      customScalarAdapters.responseAdapterFor<Date>(CustomDateTime.customDateTimeType).nullable().toJson(writer, customScalarAdapters, value.birthDate)
    }
  }
}
