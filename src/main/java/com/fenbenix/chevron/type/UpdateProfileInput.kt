/*
 * Carries a profile update: first name, last name and email must be given, while birthDate and
 * zipCode default to Optional.Absent.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

data class UpdateProfileInput(
  val firstName: kotlin.String,
  val lastName: kotlin.String,
  val email: kotlin.String,
  val birthDate: Optional<java.util.Date?> = Optional.Absent,
  val zipCode: Optional<String?> = Optional.Absent,
)
