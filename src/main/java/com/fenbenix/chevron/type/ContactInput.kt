/*
 * Contact request input; only comment is required, all other fields may be omitted.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

/**
 * When present, phone, osVersionName, deviceName and both enums must be non-null; the others allow
 * null.
 */
data class ContactInput(
  val comment: String,
  val email: Optional<String?>,
  val phone: Optional<String>,
  val city: Optional<String?>,
  val state: Optional<String?>,
  val country: Optional<String?>,
  val address: Optional<String?>,
  val stationId: Optional<String?>,
  val osVersionName: Optional<String>,
  val deviceName: Optional<String>,
  val customerRequestType: Optional<CustomerRequestType>,
  val aboutType: Optional<AboutContactType>,
)
