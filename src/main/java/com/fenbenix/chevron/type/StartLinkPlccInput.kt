/*
 * Input for starting a PLCC link; data, inAuthPayload and paymentMethodType are required, while
 * cid and location are optional.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

data class StartLinkPlccInput(
  val `data`: String,
  val cid: Optional<String?>,
  val inAuthPayload: String,
  val paymentMethodType: PaymentMethodType,
  val location: Optional<GeoLocationInputType?>
)
