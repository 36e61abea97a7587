/*
 * Holds the four optional card-count limits read from a GraphQL response fragment.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment

data class CardLimits(
  val maxCountOfChevronVisaCards: Int?,
  val maxCountOfCreditCards: Int?,
  val maxCountOfGiftCards: Int?,
  val maxCountOfPlccCards: Int?,
) : Fragment.Data
