/*
 * Holds one receipt as Apollo GraphQL fragment data. Each nested class pairs a __typename string
 * with another fragment type, so address, items, car wash, reward and payment data are read
 * through that inner fragment.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment
import com.fenbenix.chevron.type.Brand
import com.fenbenix.chevron.type.PayOrigin
import com.fenbenix.chevron.type.RewardReceiptActivityType
import java.util.Date

/**
 * Only address, cvxReward, giftCardBalance, type and payOrigin are non-null. Every other field may
 * be null, including items, which can be null as well as empty.
 */
data class ReceiptDetails(
    val activityId: String?,
    val address: Address,
    val carWash: CarWash?,
    val cvxReward: Boolean,
    val date: Date?,
    val giftCardBalance: String,
    val items: List<Item>?,
    val paymentDetails: PaymentDetails?,
    val rawReceipt: String?,
    val rewardData: RewardData?,
    val storeBrand: Brand?,
    val tax: Double?,
    val totalSale: Double?,
    val transactionId: String?,
    val type: RewardReceiptActivityType,
    val payOrigin: PayOrigin
) : Fragment.Data {
  data class RewardData(
      val __typename: String,
      val receiptRewardDetails: ReceiptRewardDetails
  )

  data class CarWash(
      val __typename: String,
      val receiptCarWashDetails: ReceiptCarWashDetails
  )

  data class Item(
      val __typename: String,
      val receiptProductItemDetails: ReceiptProductItemDetails
  )

  /**
   * Shares its simple name with the fragment Address class, so its field names that class by full
   * package path.
   */
  data class Address(
      val __typename: String,
      val address: com.fenbenix.chevron.fragment.Address
  )

  data class PaymentDetails(
      val __typename: String,
      val receiptPaymentDetails: ReceiptPaymentDetails
  )
}
