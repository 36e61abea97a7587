/*
 * Profile-completion input; zipCode and birthDate may be omitted, sent as null, or given.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

data class CompleteProfileInput(
  val firstName: String,
  val lastName: String,
  val email: String,
  val zipCode: Optional<String?>,
  val birthDate: Optional<java.util.Date?>,
  val subscribe: Boolean,
)
