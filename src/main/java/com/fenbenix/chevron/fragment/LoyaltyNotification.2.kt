package com.fenbenix.chevron.fragment

/**
 * Only points may be null; the response adapter requires the other three fields.
 */
data class LoyaltyNotification(
  val descriptions: List<String>,
  val points: Int?,
  val subtext: String,
  val title: String
)
