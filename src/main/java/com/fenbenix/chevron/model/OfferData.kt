/*
 * Holds the data for one reward offer as an immutable value that Compose treats as stable and that
 * can pass through an Android Parcel. A fixed sample instance sits alongside it in the companion
 * object.
 */
package com.fenbenix.chevron.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.fenbenix.chevron.type.RewardOfferCategory
import com.fenbenix.chevron.type.RewardOfferPresentationType
import kotlinx.parcelize.Parcelize

/**
 * The isOcOffer default is computed only when the constructor runs, so copy(category = …) keeps
 * the old isOcOffer unless it is passed explicitly. The "Campaign" match is case-sensitive.
 */
@Immutable
@Parcelize
data class OfferData(
    val id: String,
    val order: Int,
    val active: Boolean,
    val category: RewardOfferCategory,
    val title: String,
    val shortText: String,
    val longText: String,
    val line2: String,
    val terms: String,
    val imageUrl: String,
    val points: Int,
    val pointMultiplier: Int?,
    val currentUses: Int,
    val maxUses: Int?,
    val visitsRemain: Int?,
    val offerReward: String?,
    val rewardLimit: String?,
    val achievementProgressCurrent: Double?,
    val achievementProgressMax: Double?,
    val presentationType: RewardOfferPresentationType?,
    // By default, offers in a campaign category count as OC offers
    val isOcOffer: Boolean = category.rawValue.contains("Campaign")
) : Parcelable {

    companion object {
        /**
         * Arguments are positional and many share a type, so reordering constructor parameters
         * would silently shift values here. isOcOffer is left to its default, and the sample shows
         * 1 of 3 maximum uses.
         */
        val STUB = OfferData(
            "",
            1,
            true,
            RewardOfferCategory.CPG,
            "First mobile payment",
            "Earn bonus points for your first mobile payment",
            "Earn bonus points for your first mobile payment. And some other blah blah blah",
            "Some random text",
            "Fuelco offer. Available while supplies last. Limit 1 per person per day. Offer good at participating Stopmart...",
            "https://s.032.ua/section/newsIcon/upload/images/news/icon/000/051/655/screenshot-tjournalru-20200114-103015.png",
            100,
            null,
            1,
            3,
            null,
            null,
            null,
            null,
            null,
            RewardOfferPresentationType.Default,
        )
    }
}
