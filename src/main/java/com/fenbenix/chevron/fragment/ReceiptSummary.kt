package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment
import com.fenbenix.chevron.type.RewardReceiptActivityType
import java.util.Date

data class ReceiptSummary(
  val activityId: String?,
  val burnedPoints: Double?,
  val date: Date?,
  val description: String?,
  val imageUrl: String?,
  val title: String?,
  val detailsTitle: String?,
  val detailsSubtext: String?,
  val points: Double?,
  val totalSale: Double?,
  val transactionId: String?,
  val type: RewardReceiptActivityType,
) : Fragment.Data
