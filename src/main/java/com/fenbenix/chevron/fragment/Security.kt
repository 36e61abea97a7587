/*
 * Holds the two public key strings that the Security fragment returns.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment

data class Security(
  val keys: Keys
) : Fragment.Data {

  data class Keys(
    val pciZonePublicKey: String,
    val inAuthInternalPublicKey: String
  )
}
