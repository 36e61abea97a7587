/*
 * Holds an access token and a refresh token as a GraphQL input object for an Apollo request.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AccessTokenByRefreshTokenInputType(
  val accessToken: String,
  val refreshToken: String
) : InputType {
  /**
   * Both fields are non-null strings, so the marshaller always writes both of them.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("accessToken", accessToken)
    writer.writeString("refreshToken", refreshToken)
  }
}
