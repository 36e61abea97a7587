/*
 * Carries an optional user identifier type as a GraphQL input object, which Apollo serializes
 * through its marshaller.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CancelPendingChangingIdentifierInputType(
  val identifierType: Input<UserIdentifierType> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (identifierType.defined) {
      writer.writeString("identifierType", identifierType.value?.rawValue)
    }
  }
}
