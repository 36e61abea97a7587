/*
 * Holds a discount's total, type and value, each of which may be null.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment
import com.fenbenix.chevron.type.RewardDiscountType

data class RewardDiscount(
  val total: Double?,
  val type: RewardDiscountType?,
  val value: Double?,
) : Fragment.Data
