package com.fenbenix.chevron.type

/**
 * Wraps the PIN code string as a required, non-null input field.
 */
data class SetPinCodeInputType(
  val pinCode: String
)
