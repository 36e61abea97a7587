/*
 * Derives list-row display values from an offer: a progress fraction, plus category-gated flags
 * for gallon progress and remaining visits.
 */
@file:JvmName("OffersListItemViewModelKt")

package com.fenbenix.chevron.feature.home.offers

import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.type.RewardOfferCategory

/** Ratio of current to maximum achievement progress, or 0f when either value is missing. */
val OfferData.achievementProgress: Float
    get() {
        val cur = achievementProgressCurrent?.toDouble()
        val max = achievementProgressMax?.toDouble()
        // Both values are widened to Double before dividing, so current 3 and max 4 give 0.75f.
        return if (cur != null && max != null)
            (cur / max).toFloat() else 0f
    }

/**
 * A gallon offer lacking either progress value yields false.
 */
val OfferData.hasAchievementProgress: Boolean
    get() = (category == RewardOfferCategory.GallonAchievement || category == RewardOfferCategory.GallonChallengeCampaign) &&
        achievementProgressCurrent != null && achievementProgressMax != null

/**
 * A null visitsRemain counts as 0, so yields false.
 */
val OfferData.hasVisitsRemaining: Boolean
    get() = (
        category == RewardOfferCategory.VisitAchievement ||
            category == RewardOfferCategory.VisitChallengeCampaign
    ) && (visitsRemain ?: 0) > 0
