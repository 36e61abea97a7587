/*
 * Carries a new identifier with its passcode, plus a Channel defaulting to Optional.Absent.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

data class UpdateUserIdentifierInputType(
  val newIdentifier: kotlin.String,
  val passcode: kotlin.String,
  val channel: Optional<Channel?> = Optional.Absent,
)
