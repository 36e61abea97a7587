/*
 * Parcelable applied reward discount, built from the nested rewardDiscount of the backend
 * AppliedDiscount fragment.
 */
package com.fenbenix.chevron.model

import android.os.Parcelable

import com.fenbenix.chevron.fragment.ReceiptRewardDetails

import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardDiscount(
    val total: Float,
    val value: Float,
    val type: RewardDiscountType?
) : Parcelable {

    /**
     * A missing total or value falls back to 0.0f, while type stays nullable and comes from
     * fromApi.
     */
    constructor(beRewardDiscount: ReceiptRewardDetails.AppliedDiscount) : this(
        beRewardDiscount.rewardDiscount.total?.toFloat() ?: 0.0f,
        beRewardDiscount.rewardDiscount.value?.toFloat()
            ?: 0.0f,
        beRewardDiscount.rewardDiscount.type.fromApi()
    )
}
