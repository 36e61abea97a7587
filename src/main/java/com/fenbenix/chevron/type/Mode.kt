package com.fenbenix.chevron.type

/**
 * The GraphQL enum Mode; server values this client doesn't know map to UNKNOWN__.
 */
enum class Mode(val rawValue: String) {
  PHONE_ENROLLMENT("PHONE_ENROLLMENT"),
  UPDATE_IDENTIFIER("UPDATE_IDENTIFIER"),
  // the older screens' sign-in and sign-up codes
  SIGNIN("SIGNIN"),
  SIGNUP("SIGNUP"),
  UNKNOWN__("UNKNOWN__");
}
