/*
 * Holds one user's account data as an Apollo GraphQL fragment result, with profile and preference
 * sections nested as immutable value types and no logic beyond data-class equality and copy.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment
import com.fenbenix.chevron.type.ExternalCarDeviceType
import com.fenbenix.chevron.type.ExternalWatchDeviceType
import java.util.Date

/**
 * Only pendingChangingPhone is nullable here, so every other field must be supplied at
 * construction.
 */
data class BeUserInfo(
  val id: String,
  val createdAt: Date,
  val phone: String,
  val email: String,
  val isPinExist: Boolean,
  val isSignupCompleted: Boolean,
  val privacyPolicyAgreed: Boolean,
  val hasSuccessTransactions: Boolean,
  val lastTransactionWasSucceeded: Boolean,
  val termsAndConditionsAgreed: Boolean,
  val pendingChangingPhone: String?,
  val externalCarDevice: ExternalCarDeviceType,
  val externalWatchDevice: ExternalWatchDeviceType,
  val profile: Profile,
  val preferences: Preferences
) : Fragment.Data {
  /**
   * The email here is a separate field from the account-level email.
   */
  data class Profile(
    val firstName: String,
    val lastName: String,
    val email: String,
    val zipCode: String?,
    val birthDate: Date?
  )

  /**
   * useBiometric alone is nullable, so null stays distinct from false.
   */
  data class Preferences(
    val receiveEmailReceipts: Boolean,
    val printReceipts: Boolean,
    val receiveEmailNewsAndUpdates: Boolean,
    val useBiometric: Boolean?,
    val smsNotifications: Boolean,
    val pushNotifications: Boolean
  )
}
