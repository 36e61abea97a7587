/*
 * Packs a PayPal email, a nonce and a correlation id into a GraphQL input object. Its marshaller
 * writes all three as required strings.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ContinuePaymentAccountEnrollmentInput(
  val paypalEmail: String,
  val nonce: String,
  val correlationId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("paypalEmail", paypalEmail)
    writer.writeString("nonce", nonce)
    writer.writeString("correlationId", correlationId)
  }
}
