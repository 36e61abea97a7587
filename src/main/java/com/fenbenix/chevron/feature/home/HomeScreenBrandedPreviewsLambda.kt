/*
 * Builds a home screen UI state entirely from freshly created MutableStateFlows holding constant
 * values, and calls HomeScreen with it together with a handler that ignores all interactions. No
 * code here writes to the flows, so the screen stays on one fixed snapshot. HomeUiState takes its
 * twenty-two arguments by position, so the order here must match its constructor. The sample lists
 * vary their stubs through copy: the surveys get different maxCount values, and the offers get
 * distinct ids, with one given another category and opacity range.
 */
package com.fenbenix.chevron.feature.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.feature.storelocator.StoreItem
import com.fenbenix.chevron.model.CarouselItem
import com.fenbenix.chevron.model.LoyaltyMemberState
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.model.Rewards
import com.fenbenix.chevron.model.RewardsStep
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.model.Survey
import com.fenbenix.chevron.type.RewardOfferCategory
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Nothing is remembered, so each composition of content builds a new state. The Rewards value
 * pairs five RewardsStep entries, rising from (50, 5) to (1000, 100) with each second number a
 * tenth of the first, and ends with a null argument.
 */
object HomeScreenBrandedPreviewsLambda {
    // Renders the home screen with fixed sample state for branded previews.
    val content: @Composable BoxScope.() -> Unit = {
        val state = HomeUiState(
            MutableStateFlow(false),
            MutableStateFlow(true),
            MutableStateFlow(true),
            MutableStateFlow(true),
            MutableStateFlow("Test"),
            MutableStateFlow(listOf(CarouselItem.STUB, CarouselItem.STUB)),
            MutableStateFlow(
                Rewards(
                    LoyaltyProvider.OC,
                    42,
                    listOf(
                        RewardsStep(50, 5),
                        RewardsStep(100, 10),
                        RewardsStep(250, 25),
                        RewardsStep(500, 50),
                        RewardsStep(1000, 100)
                    ),
                    LoyaltyMemberState.OK,
                    null
                )
            ),
            MutableStateFlow(1),
            MutableStateFlow(listOf(Survey.STUB, Survey.STUB.copy(maxCount = 100), Survey.STUB.copy(maxCount = 50))),
            MutableStateFlow(listOf(
                OfferData.STUB.copy(id = "1"),
                OfferData.STUB.copy(id = "2",
                    category = RewardOfferCategory.GallonAchievement,
                    minOpacity = 0.3, maxOpacity = 1.0),
                OfferData.STUB.copy(id = "3"))
            ),
            MutableStateFlow(false),
            MutableStateFlow(false),
            MutableStateFlow(true),
            MutableStateFlow(StoreItem(Store.STUB)),
            MutableStateFlow(true),
            MutableStateFlow(false),
            MutableStateFlow(false),
            MutableStateFlow(false),
            MutableStateFlow(HomeViewModel.HomeNavState.HOME),
            4000L,
            "Test",
            "Test",
        )

        HomeScreen(state, HomeScreenInteractionsLambda)
    }
}
