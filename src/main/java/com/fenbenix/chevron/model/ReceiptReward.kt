/*
 * Holds one receipt's reward summary as a Parcelable value, and its secondary constructor builds
 * it from the API fragment, converting discounts and fulfilled offers into model types.
 */
package com.fenbenix.chevron.model

import android.os.Parcelable
import com.fenbenix.chevron.fragment.ReceiptRewardDetails
import kotlinx.parcelize.Parcelize

/**
 * A null list means the source omitted it, which differs from an empty list.
 */
@Parcelize
data class ReceiptReward(
    val points: Int,
    val burnedPoints: Int,
    val rewardDescription: String,
    val appliedDiscounts: List<RewardDiscount>?,
    val fulfilledOffers: List<ReceiptFulfilledOffer>?
): Parcelable {
    /**
     * Missing point counts fall back to 0, so a null burnedPoints yields 0; discounts map
     * one-to-one.
     */
    constructor(beReceiptPaymentDetails: ReceiptRewardDetails) : this(
        points = beReceiptPaymentDetails.points?.toInt() ?: 0,
        burnedPoints = beReceiptPaymentDetails.burnedPoints?.toInt() ?: 0,
        rewardDescription = beReceiptPaymentDetails.rewardDescription,
        appliedDiscounts = beReceiptPaymentDetails.appliedDiscounts?.map { ogRewardDiscount ->
            RewardDiscount(ogRewardDiscount)
        },
        fulfilledOffers = beReceiptPaymentDetails.fulfilledOffers?.mapNotNull { beFulfilledOffer ->
            // Offers whose API type has no known mapping are skipped
            val offerType = beFulfilledOffer.fulfilledOffer.category.fromApi()
                ?: return@mapNotNull null
            // Reached only when the category maps, so the offer list can be shorter than the
            // source list.
            ReceiptFulfilledOffer(
                title = beFulfilledOffer.fulfilledOffer.title,
                suffix = beFulfilledOffer.fulfilledOffer.suffix,
                timesApplied = beFulfilledOffer.fulfilledOffer.appliedOffers,
                points = beFulfilledOffer.fulfilledOffer.points.toInt(),
                type = offerType
            )
        }
    )
}
