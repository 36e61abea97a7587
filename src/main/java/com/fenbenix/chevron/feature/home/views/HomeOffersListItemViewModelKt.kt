/*
 * Extension properties on OfferData that decide whether achievement or visit progress applies and
 * compute the progress fraction; each one checks the category and null fields first.
 */
@file:JvmName("HomeOffersListItemViewModelKt")

package com.fenbenix.chevron.feature.home.views

import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.type.RewardOfferCategory

val OfferData.hasAchievementProgress: Boolean
    get() {

        val achievementCards = category == RewardOfferCategory.GallonAchievement || category == RewardOfferCategory.GallonChallengeCampaign
        return (achievementCards && achievementProgressCurrent != null && achievementProgressMax != null)
    }

val OfferData.achievementProgressRatio: Float
    get() {
        // Divides current by max, so 3 of 12 gives 0.25. Either value null gives 0f, and a zero
        // max gives Infinity, or NaN when current is also zero, from double division.
        return achievementProgressCurrent?.let { current ->
            achievementProgressMax?.let { max -> current.toDouble() / max.toDouble() }
        }?.toFloat() ?: 0f
    }

val OfferData.hasVisitsRemaining: Boolean
    get() {
        return (category == RewardOfferCategory.VisitAchievement || category == RewardOfferCategory.VisitChallengeCampaign) && visitsRemain != null && visitsRemain > 0
    }
