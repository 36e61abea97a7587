/*
 * Holds the GraphQL input for starting a PLCC payment account enrollment and writes each field by
 * name through Apollo's InputFieldMarshaller, sending each enum as its rawValue string.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class StartPlccPaymentAccountEnrollmentInput(
  val cardNumber: String,
  val cvv: String,
  val paydiantCustomerId: String,
  val inAuthPayload: String,
  val paymentMethodType: Input<PaymentMethodType> = Input.absent(),
  val plccCardType: PlccCardType
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("cardNumber", cardNumber)
    writer.writeString("cvv", cvv)
    writer.writeString("paydiantCustomerId", paydiantCustomerId)
    writer.writeString("inAuthPayload", inAuthPayload)
    // An absent input leaves the key out entirely, while a defined null value still writes the key
    // with an explicit null.
    if (paymentMethodType.defined) {
      writer.writeString("paymentMethodType", paymentMethodType.value?.rawValue)
    }
    writer.writeString("plccCardType", plccCardType.rawValue)
  }
}
