package com.fenbenix.chevron.type

/**
 * Request to change a user's PIN
 *
 * @param oldPinCode Current PIN
 * @param newPinCode New PIN
 */
data class ChangePinCodeInputType(
  val oldPinCode: String,
  val newPinCode: String,
)
