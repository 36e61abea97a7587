/*
 * Holds the identifier, passcode, optional channel and required payload for a one-time-passcode
 * sign-up, and writes them as GraphQL input fields.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class SignUpByOtpInputType(
  val identifier: String,
  val passcode: String,
  val channel: Input<Channel> = Input.absent(),
  val inAuthPayload: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer: InputFieldWriter ->
    writer.writeString("identifier", identifier)
    writer.writeString("passcode", passcode)
    // Only channel is optional here, so an absent channel is skipped, while inAuthPayload below is
    // written unconditionally.
    if (channel.defined) {
      writer.writeString("channel", channel.value?.rawValue)
    }
    writer.writeString("inAuthPayload", inAuthPayload)
  }
}
