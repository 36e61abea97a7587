package com.fenbenix.chevron.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class FeedbackInput(
  val rating: Int = 0,
  val comment: Input<String?> = Input.absent(),
  val osVersionName: Input<String?> = Input.absent(),
  val deviceName: Input<String?> = Input.absent()
) : InputType {
  /**
   * rating is always written and defaults to 0. Each optional field is written only when it is
   * defined, and its default value is absent.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeInt("rating", rating)
    if (comment.defined) {
      writer.writeString("comment", comment.value)
    }
    if (osVersionName.defined) {
      writer.writeString("osVersionName", osVersionName.value)
    }
    if (deviceName.defined) {
      writer.writeString("deviceName", deviceName.value)
    }
  }
}
