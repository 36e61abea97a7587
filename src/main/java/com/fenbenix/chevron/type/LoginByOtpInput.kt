/*
 * Holds the identifier, passcode and optional channel and payload for a one-time-passcode login,
 * and writes them as GraphQL input fields through Apollo's marshaller.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class LoginByOtpInput(
  val identifier: String,
  val passcode: String,
  val channel: Input<Channel> = Input.absent(),
  val inAuthPayload: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer: InputFieldWriter ->
    writer.writeString("identifier", identifier)
    writer.writeString("passcode", passcode)
    // Fields left as Input.absent() are not written at all, while a defined channel holding null
    // is written as null.
    if (channel.defined) {
      writer.writeString("channel", channel.value?.rawValue)
    }
    if (inAuthPayload.defined) {
      writer.writeString("inAuthPayload", inAuthPayload.value)
    }
  }
}
