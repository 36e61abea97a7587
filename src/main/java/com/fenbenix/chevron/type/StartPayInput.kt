package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

/**
 * Only locationExternalId and sessionId are required; every other field may be Optional.Absent,
 * and appDisplay defaults to it.
 */
data class StartPayInput(
  val deviceData: Optional<Any?>,
  val locationExternalId: String,
  val pumpNumber: Optional<Any?>,
  val pinCode: Optional<Any?>,
  val paymentMethodId: Optional<Any?>,
  val setDefaultPaymentMethod: Optional<Any?>,
  val inAuthPayload: Optional<Any?>,
  val location: Optional<Any?>,
  val xPayContainer: Optional<Any?>,
  val sessionId: String,
  val carWashProductCode: Optional<Any?>,
  val payOrigin: Optional<Any?>,
  val wasCarDeviceUsed: Optional<Any?>,
  val appDisplay: Optional<Any?> = Optional.Absent
)
