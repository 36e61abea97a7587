/*
 * Builds one fixed ReceiptUIState filled with sample values, giving a complete receipt state
 * without any fetch. Every nested model is set, and each list holds more than one entry: two
 * products with different ProductType values, four reward discounts with different
 * RewardDiscountType values, and three fulfilled offers with different ReceiptFulfilledOfferType
 * values. The UI flags describe an expanded pane, no fetch error and offers still refreshing.
 */
package com.fenbenix.chevron.feature.pay.receipt

import com.fenbenix.chevron.feature.pay.ReceiptUIState
import com.fenbenix.chevron.model.Address
import com.fenbenix.chevron.model.Brand
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.ProductType
import com.fenbenix.chevron.model.Receipt
import com.fenbenix.chevron.model.ReceiptCarWash
import com.fenbenix.chevron.model.ReceiptFulfilledOffer
import com.fenbenix.chevron.model.ReceiptFulfilledOfferType
import com.fenbenix.chevron.model.ReceiptPayment
import com.fenbenix.chevron.model.ReceiptProduct
import com.fenbenix.chevron.model.ReceiptReward
import com.fenbenix.chevron.model.ReceiptType
import com.fenbenix.chevron.model.RewardDiscount
import com.fenbenix.chevron.model.RewardDiscountType

import java.util.Date

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * As a top-level val, this is built once, when the file's class is first initialized. So Date()
 * fixes the timestamp at that moment, and every reader sees that same time rather than the current
 * one. The same object is shared by every reader, including the one MutableStateFlow behind
 * isPaneExpanded. Setting that flow's value to false changes it for all later uses of this value
 * in the same process. Each of the four discounts has conversionFactor 100 and discount 10, and
 * the offers' progressToAward values are 1, 1 and 0.
 */
val RECEIPT_UI_STATE_STUB = ReceiptUIState(
        receipt = Receipt(
                transactionId = "transactionId",
                activityId = "activityId",
                address = Address(
                        addressLine = "addressLine",
                        city = "city",
                        region = "CA",
                        postalCode = "zip",
                ),
                receiptCarWash = ReceiptCarWash(
                        code = "code",
                        name = "Car wash name",
                        quantity = 1.0,
                ),
                fuelPurchase = true,
                timestamp = Date(),
                pumpNumber = "100",
                products = listOf(
                        ReceiptProduct(
                                price = 5.00,
                                productName = "95 Pulls",
                                quantity = 1.0,
                                pppg = 1.0,
                                productType = ProductType.FUEL,
                        ),
                        ReceiptProduct(
                                price = 5.00,
                                productName = "Some food",
                                quantity = 1.0,
                                pppg = 1.0,
                                productType = ProductType.GROCERY,
                        ),
                ),
                paymentMethod = ReceiptPayment(
                        paymentMethod = "paymentMethod",
                        paymentMethodDetails = "paymentMethodDetails",
                        payMethod = PayMethodType.VISA,
                ),
                rawReceipt = "Raw receipt",
                reward = ReceiptReward(
                        rewardsPts = 100,
                        rewardsEveryday = 100,
                        rewardDescription = "rewardDescription",
                        discounts = listOf(
                                RewardDiscount(
                                        conversionFactor = 100F,
                                        discount = 10F,
                                        rewardDiscountType = RewardDiscountType.CHEVRON_TEXACO_REWARDS,
                                ),
                                RewardDiscount(
                                        conversionFactor = 100F,
                                        discount = 10F,
                                        rewardDiscountType = RewardDiscountType.ALBERTSON_REWARDS,
                                ),
                                RewardDiscount(
                                        conversionFactor = 100F,
                                        discount = 10F,
                                        rewardDiscountType = RewardDiscountType.MPPA_DISCOUNTS,
                                ),
                                RewardDiscount(
                                        conversionFactor = 100F,
                                        discount = 10F,
                                        rewardDiscountType = RewardDiscountType.SITE_DISCOUNTS,
                                ),
                        ),
                        fulfilledOffers = listOf(
                                ReceiptFulfilledOffer(
                                        offerName = "Everyday Fuel Offer",
                                        rewardsType = "pts / gallon",
                                        points = 4,
                                        progressToAward = 1,
                                        type = ReceiptFulfilledOfferType.PETROL,
                                ),
                                ReceiptFulfilledOffer(
                                        offerName = "Fuel 50 Gallons this Month for Bonus Points!",
                                        rewardsType = "pts",
                                        points = 1,
                                        progressToAward = 1,
                                        type = ReceiptFulfilledOfferType.PRESENT,
                                ),
                                ReceiptFulfilledOffer(
                                        offerName = "Buy 1 Silk®",
                                        rewardsType = "pts",
                                        points = 1,
                                        progressToAward = 0,
                                        type = ReceiptFulfilledOfferType.STORE,
                                ),
                        )
                ),
                brand = Brand.CHEVRON,
                distanceMiles = 1.0,
                totalAmount = 5.00,
                pay = ReceiptType.PURCHASE,
                payOrigin = PayOrigin.PAY_AT_PUMP,
        ),
        loyaltyProviderType = LoyaltyProvider.OC,
        isPaneExpanded = MutableStateFlow(true),
        hasFetchReceiptError = false,
        isRefreshingOffers = true,
)
