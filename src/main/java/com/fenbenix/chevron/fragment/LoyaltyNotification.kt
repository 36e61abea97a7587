/*
 * Holds a loyalty notice's title, subtext, description lines and optional points.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment

data class LoyaltyNotification(
  val descriptions: List<String>,
  val points: Int?,
  val subtext: String,
  val title: String
) : Fragment.Data
