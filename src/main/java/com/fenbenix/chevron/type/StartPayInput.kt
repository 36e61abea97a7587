/*
 * Carries the inputs of a start-pay request as one immutable value; only the location external ID
 * and session ID are required.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

/**
 * Each Optional tells Absent apart from Present(null); only appDisplay has a default, Absent, so
 * callers must pass every other field.
 */
data class StartPayInput(
  val deviceData: Optional<String?>,
  val locationExternalId: String,
  val pumpNumber: Optional<Int?>,
  val pinCode: Optional<String?>,
  val paymentMethodId: Optional<String?>,
  val setDefaultPaymentMethod: Optional<Boolean?>,
  val inAuthPayload: Optional<String?>,
  val location: Optional<GeoLocationInputType?>,
  val xPayContainer: Optional<XPayDataInput?>,
  val sessionId: String,
  val carWashProductCode: Optional<String?>,
  val payOrigin: Optional<PayOrigin?>,
  val wasCarDeviceUsed: Optional<Boolean?>,
  val appDisplay: Optional<StartPaySource?> = Optional.Absent
)
