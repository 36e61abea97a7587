/*
 * Holds a phone number, a correlation id and an optional preferred delivery type as a GraphQL
 * input object, which Apollo serializes through its marshaller.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ContinuePlccPaymentAccountEnrollmentInput(
  val phone: String,
  val correlationId: String,
  val deliveryType: Input<PaydiantPaymentEnrollmentPreferredDeliveryType> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("phone", phone)
    writer.writeString("correlationId", correlationId)
    // phone and correlationId are always written. deliveryType is written only when it is defined,
    // as its raw string or as null.
    if (deliveryType.defined) {
      writer.writeString("deliveryType", deliveryType.value?.rawValue)
    }
  }
}
