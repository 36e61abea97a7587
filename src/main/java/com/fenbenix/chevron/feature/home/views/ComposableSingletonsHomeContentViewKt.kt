/*
 * Builds fixed sample state and renders the home content view with it. Some inputs are wrapped
 * with previewState and others are raw MutableStateFlow values. Every interaction goes to an empty
 * handler.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.fenbenix.chevron.model.CarouselItem
import com.fenbenix.chevron.model.LoyaltyMemberState
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.model.Rewards
import com.fenbenix.chevron.model.RewardsStep
import com.fenbenix.chevron.model.Survey
import com.fenbenix.chevron.type.RewardOfferCategory
import com.fenbenix.chevron.utils.compose.previewState

import kotlinx.coroutines.flow.MutableStateFlow

val contentViewLambda: @Composable BoxScope.() -> Unit = {
    val loginPromptIsShown = previewState(true)
    val rewardsPromptIsShown = previewState(true)
    val carouselItems = MutableStateFlow(listOf(CarouselItem.STUB, CarouselItem.STUB))
    val rewards = previewState(
        Rewards(
            loyaltyProvider = LoyaltyProvider.OC,
            loyaltyPoints = 42,
            rewardSteps = listOf(
                RewardsStep(cost = 50, value = 5),
                RewardsStep(cost = 100, value = 10),
                RewardsStep(cost = 250, value = 25),
                RewardsStep(cost = 500, value = 50),
                RewardsStep(cost = 1000, value = 100),
            ),
            loyaltyMemberState = LoyaltyMemberState.OK,
            null
        )
    )

    val availableSurveys = previewState(
        listOf(
            Survey.STUB,
            Survey.STUB.copy(percent = 100),
            Survey.STUB.copy(percent = 50)
        )
    )
    val offers = MutableStateFlow<List<OfferData>>(
        listOf(
            OfferData.STUB.copy(id = "1"),
            OfferData.STUB.copy(
                id = "2",
                category = RewardOfferCategory.GallonAchievement,
                progress = 0.3,
                total = 1.0
            ),
            OfferData.STUB.copy(id = "3"),
        )
    )
    HomeContentView(
        loginPromptShown = loginPromptIsShown,
        loginPromptCollapsed = rewardsPromptIsShown,
        carouselItems = carouselItems,
        rewards = rewards,
        availableSurveys = availableSurveys,
        availableOffers = offers,
        locationProcessing = MutableStateFlow(false),
        snackbarShown = MutableStateFlow(false),
        mapVisible = MutableStateFlow(true),
        carouselAutoScrollDuration = 4000L,
        relaxPrompt = "Complete Surveys",
        relaxTeaser = "Help us improve your experience & get more personalized offers",
        interact = {}
    )
}
