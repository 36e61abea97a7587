/*
 * Holds an optional rewards card number, which is null when absent.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment

data class GroceryInfo(
  val safewayRewardsCardNumber: String?
) : Fragment.Data
