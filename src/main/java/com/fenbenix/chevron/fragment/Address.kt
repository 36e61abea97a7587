/*
 * Holds the four address strings read from a GraphQL response.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment

data class Address(
  val address: String,
  val city: String,
  val state: String,
  val zip: String,
) : Fragment.Data
