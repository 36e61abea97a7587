/*
 * Holds card details for a GraphQL input object; its marshaller writes each field by name, always
 * including the required ones, adding zipCode and country only when those Input values were set,
 * and sending the card type as its enum rawValue.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LinkCreditCardInput(
  val cardNumber: String,
  val cvv: String,
  val checkValue: String,
  val expDate: String,
  val pIEkey_id: String,
  val pIEphase: String,
  val zipCode: Input<String?> = Input.absent(),
  val country: Input<String?> = Input.absent(),
  val inAuthPayload: String,
  val cardType: PaymentMethodType
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("cardNumber", cardNumber)
    writer.writeString("cvv", cvv)
    writer.writeString("checkValue", checkValue)
    writer.writeString("expDate", expDate)
    writer.writeString("pIEkey_id", pIEkey_id)
    writer.writeString("pIEphase", pIEphase)
    // An absent zip code omits the key, while a set null value sends an explicit null.
    if (zipCode.defined) {
      writer.writeString("zipCode", zipCode.value)
    }
    if (country.defined) {
      writer.writeString("country", country.value)
    }
    writer.writeString("inAuthPayload", inAuthPayload)
    writer.writeString("cardType", cardType.rawValue)
  }
}
