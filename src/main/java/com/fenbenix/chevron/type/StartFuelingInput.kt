/*
 * Holds the input for starting a fueling session and writes it into a GraphQL request through an
 * Apollo InputFieldMarshaller. The four plain fields (locationExternalId, pumpNumber,
 * inAuthPayload, paymentMethodType) are always written. Each Input-wrapped field is written only
 * when it is defined, so an absent field is left out of the payload entirely. Nested objects are
 * written by their own marshallers.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Input fields default to Input.absent() and are omitted unless the caller passes
 * Input.optional(...).
 */
data class StartFuelingInput(
  val payPalClientMetadaId: Input<String> = Input.absent(),
  val deviceData: Input<String> = Input.absent(),
  val locationExternalId: String,
  val pumpNumber: Int = 0,
  val pinCode: Input<String> = Input.absent(),
  val paymentMethodId: Input<String> = Input.absent(),
  val inAuthPayload: String,
  val location: Input<GeoLocationInputType> = Input.absent(),
  val siteResources: Input<List<String>> = Input.absent(),
  val storeBrand: Input<Brand> = Input.absent(),
  val paymentMethodType: PaymentMethodType,
  val xPayContainer: Input<XPayDataInput> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (payPalClientMetadaId.defined) {
      writer.writeString("payPalClientMetadaId", payPalClientMetadaId.value)
    }
    if (deviceData.defined) {
      writer.writeString("deviceData", deviceData.value)
    }
    writer.writeString("locationExternalId", locationExternalId)
    // pumpNumber is always sent, so a caller that leaves it out sends 0 rather than omitting the
    // field.
    writer.writeInt("pumpNumber", pumpNumber)
    if (pinCode.defined) {
      writer.writeString("pinCode", pinCode.value)
    }
    if (paymentMethodId.defined) {
      writer.writeString("paymentMethodId", paymentMethodId.value)
    }
    writer.writeString("inAuthPayload", inAuthPayload)
    if (location.defined) {
      // A field that is defined but holds null passes null to the writer, because of the safe
      // call.
      writer.writeObject("location", location.value?.marshaller())
    }
    if (siteResources.defined) {
      // Each string in the list is written in order by the ListWriter callback.
      writer.writeList("siteResources", siteResources.value?.let {  value ->
        InputFieldWriter.ListWriter { listItemWriter ->
          value.forEach { listItemWriter.writeString(it) }
        }
      })
    }
    if (storeBrand.defined) {
      // Enum values go out as their rawValue strings.
      writer.writeString("storeBrand", storeBrand.value?.rawValue)
    }
    writer.writeString("paymentMethodType", paymentMethodType.rawValue)
    if (xPayContainer.defined) {
      writer.writeObject("xPayContainer", xPayContainer.value?.marshaller())
    }
  }
}
