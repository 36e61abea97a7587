/*
 * Gathers a set of configuration settings into one immutable value. It draws on fragment types
 * such as CardLimits, Security and StoreConfiguration, and on model types such as PayMethodsConfig
 * and PayMethodDiscount.
 */
package com.fenbenix.chevron.model

import com.fenbenix.chevron.fragment.CardLimits
import com.fenbenix.chevron.fragment.Configuration
import com.fenbenix.chevron.fragment.RewardDiscountCheckpoint
import com.fenbenix.chevron.fragment.Security
import com.fenbenix.chevron.fragment.StoreConfiguration
import com.fenbenix.chevron.fragment.TermsAndPrivacyPolicy

/**
 * Only inAuthEnabled, paymentMethods and store are non-null, so callers must handle a missing
 * value for every other setting. Being a data class, it compares by value and allows changing
 * single settings through copy.
 */
data class BeConfig(
    val maxDistanceCheckinRadius: Int?,
    val inAuthEnabled: Boolean,
    val cardLimits: CardLimits?,
    val paymentMethods: PayMethodsConfig,
    val termsAndPrivacyPolicy: TermsAndPrivacyPolicy?,
    val gPayMerchantId: String?,
    val security: Security?,
    val rewardDiscountCheckpoints: List<RewardDiscountCheckpoint>?,
    val store: StoreConfiguration,
    val showPayInsideInMobileUi: Boolean?,
    val showCancelTransactionButton: Boolean?,
    val showAchInMobileUi: Boolean?,
    val payMethodDiscounts: List<PayMethodDiscount>?,
    val rewardConfiguration: Configuration.Reward?,
    val payInsidePollingInterval: Int?,
    val payOutsidePollingInterval: Int?,
    val useInAuthForTransactions: Boolean?
)
