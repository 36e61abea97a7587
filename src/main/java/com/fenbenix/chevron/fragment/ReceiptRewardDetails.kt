package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment

data class ReceiptRewardDetails(
  val appliedDiscounts: List<AppliedDiscount>?,
  val fulfilledOffers: List<FulfilledOffer>?,
  val burnedPoints: Double?,
  val points: Double?,
  val rewardDescription: String,
) : Fragment.Data {
  data class AppliedDiscount(
    val __typename: String,
    val rewardDiscount: RewardDiscount,
  )

  data class FulfilledOffer(
    val __typename: String,
    val fulfilledOffer: com.fenbenix.chevron.fragment.FulfilledOffer,
  )
}
