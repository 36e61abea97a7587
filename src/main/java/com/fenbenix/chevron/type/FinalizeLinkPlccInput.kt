/*
 * Input carrying a one-time password, reference number and payment method type; location has no
 * default, so callers must pass an Optional.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

data class FinalizeLinkPlccInput(
  val oneTimePassword: String,
  val referenceNumber: String,
  val paymentMethodType: PaymentMethodType,
  val location: Optional<GeoLocationInputType?>,
)
