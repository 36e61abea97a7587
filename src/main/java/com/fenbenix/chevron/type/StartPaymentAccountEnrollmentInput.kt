/*
 * Holds the input for starting a payment-account enrollment and writes it for a GraphQL request.
 * Each of its two optional fields is written only when defined.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class StartPaymentAccountEnrollmentInput(
  val paymentType: Input<PaymentType> = Input.absent(),
  val nonce: Input<String> = Input.absent()
) : InputType {
  /**
   * paymentType and nonce are omitted by default; each is written only when defined.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (paymentType.defined) {
      // The enum is sent as its rawValue; a defined null sends null.
      writer.writeString("paymentType", paymentType.value?.rawValue)
    }
    if (nonce.defined) {
      writer.writeString("nonce", nonce.value)
    }
  }
}
