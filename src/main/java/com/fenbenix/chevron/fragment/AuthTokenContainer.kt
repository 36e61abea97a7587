/*
 * Holds the access and refresh token strings from a GraphQL response.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment

data class AuthTokenContainer(
  val accessToken: String,
  val refreshToken: String,
) : Fragment.Data
