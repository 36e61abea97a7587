/*
 * Input for continuing a PLCC link; only location may be omitted or sent as null.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

data class ContinueLinkPlccInput(
  val phone: String,
  val referenceNumber: String,
  val paymentMethodType: PaymentMethodType,
  val preferredDelivery: PaydiantPaymentEnrollmentPreferredDeliveryType,
  val location: Optional<GeoLocationInputType?>,
)
