/*
 * Wraps one identifier string as a GraphQL input object, which its marshaller writes under the key
 * "identifier".
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class VenmoUserSettingsGraphlQlInputType(
  val identifier: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("identifier", identifier)
  }
}
