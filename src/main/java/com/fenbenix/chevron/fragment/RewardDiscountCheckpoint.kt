/*
 * Holds two required Int values, pointsFrom and discountInCents, for a discount checkpoint.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment

data class RewardDiscountCheckpoint(
  val pointsFrom: Int,
  val discountInCents: Int,
) : Fragment.Data
