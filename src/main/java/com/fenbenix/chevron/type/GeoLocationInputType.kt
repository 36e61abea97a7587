/*
 * Holds a latitude and longitude for Apollo 3 inputs and can also write both as doubles through an
 * Apollo 2 InputFieldMarshaller.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo3.api.Optional

data class GeoLocationInputType(
  val latitude: Optional.Present<Double?>,
  val longitude: Optional.Present<Double?>,
) {
  // The Apollo 2 input FuelYourSchoolOfferGraphlQlInputType nests this type.
  fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeDouble("latitude", latitude.value)
    // Both fields are typed Optional.Present, so value is read with no Absent check.
    writer.writeDouble("longitude", longitude.value)
  }
}
