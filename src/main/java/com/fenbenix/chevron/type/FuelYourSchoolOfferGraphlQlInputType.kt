/*
 * Wraps an optional location for a GraphQL input, which the location's own marshaller writes as a
 * nested object.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class FuelYourSchoolOfferGraphlQlInputType(
  val location: Input<GeoLocationInputType?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (location.defined) {
      // A location that is defined but null writes an explicit null.
      writer.writeObject("location", location.value?.marshaller())
    }
  }
}
