/*
 * Derives what the redeem bottom sheet shows from an optional offer, the chosen redeem count and a
 * per-purchase cap; a missing offer or missing redeem data counts as zero, so every flag is false
 * and the total cost is 0.
 */
package com.fenbenix.chevron.feature.offers.details

import com.fenbenix.chevron.model.offer.Offer
import kotlin.math.min

data class OfferDetailsRedeemBottomSheetState(
    val offer: Offer? = null,
    val currentRedeemCount: Int = 0,
    val maxAllowedItemsPerOfferPurchase: Int = 0
) {
    private val points = offer?.points ?: 0
    private val costInPoints = offer?.redeemData?.costInPoints ?: 0
    private val offerMaxCount = offer?.redeemData?.maxCount ?: 0
    // The offer's own limit, capped by the per-purchase limit
    private val maxRedeemCount = min(offerMaxCount, maxAllowedItemsPerOfferPurchase)

    val isPurchasable = offer?.isPurchasableOffer() ?: false
    val hasPoints = points > 0
    val totalCostInPoints = costInPoints * currentRedeemCount
    val canRedeemMultiple = maxRedeemCount > 1
    val isMultiRedeem = currentRedeemCount > 1
    /**
     * For example, an offer limit of 3 and a per-purchase limit of 2 give a maximum of 2, so at
     * count 2 nothing more can be added.
     */
    val canRedeemMore = currentRedeemCount < maxRedeemCount

    companion object {
        val DEFAULT = OfferDetailsRedeemBottomSheetState(offer = Offer.STUB, currentRedeemCount = 5)
    }
}
