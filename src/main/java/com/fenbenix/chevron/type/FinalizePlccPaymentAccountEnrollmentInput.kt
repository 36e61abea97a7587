/*
 * Holds the arguments for a GraphQL input object; Apollo calls marshaller to write them as named
 * fields, with enum values sent as their rawValue strings.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class FinalizePlccPaymentAccountEnrollmentInput(
  val otp: String,
  val correlationId: String,
  val accountLast4: Input<String?> = Input.absent(),
  val paymentMethodType: Input<PaymentMethodType?> = Input.absent(),
  val plccCardType: PlccCardType
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("otp", otp)
    writer.writeString("correlationId", correlationId)
    if (accountLast4.defined) {
      writer.writeString("accountLast4", accountLast4.value)
    }
    if (paymentMethodType.defined) {
      // A payment method type that is defined but null is written as an explicit null, while an
      // absent one leaves the key out entirely.
      writer.writeString("paymentMethodType", paymentMethodType.value?.rawValue)
    }
    writer.writeString("plccCardType", plccCardType.rawValue)
  }
}
