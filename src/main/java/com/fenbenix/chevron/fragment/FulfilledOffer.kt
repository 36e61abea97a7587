/*
 * Holds one fulfilled offer's category, text fields, applied offer count and points.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment
import com.fenbenix.chevron.type.FulfilledOfferCategory

data class FulfilledOffer(
  val category: FulfilledOfferCategory,
  val suffix: String,
  val title: String,
  val appliedOffers: Int,
  val points: Double
) : Fragment.Data
