package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment
import com.fenbenix.chevron.type.MppaSaleItemType

data class ReceiptProductItemDetails(
  val gallonPrice: Double?,
  val name: String,
  val quantity: Double,
  val sale: Double,
  val itemType: MppaSaleItemType,
) : Fragment.Data
