/*
 * Builds the home screen as one pull-to-refresh, vertically scrolling Compose layout. Every state
 * flow passed in is collected with lifecycle awareness and drives which sections appear: the
 * rewards card, "how it works" cards, banner and default offers, the carousel, surveys and the
 * offer list. Login state and the loyalty flag choose between a logged-out promotion layout and a
 * logged-in member layout. All shimmer placeholders and offer items share one shimmer whose bounds
 * are set by the scrolling column. Every user action goes out through the single interact callback
 * as a HomeInteractions value.
 */
package com.fenbenix.chevron.feature.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.home.carousel.CarouselListView
import com.fenbenix.chevron.feature.home.howitworks.HowItWorksCardView
import com.fenbenix.chevron.feature.home.offers.OfferPromotionListItemPlaceholderView
import com.fenbenix.chevron.feature.home.offers.OfferPromotionListItemView
import com.fenbenix.chevron.feature.home.offers.OffersListItemPlaceholderView
import com.fenbenix.chevron.feature.home.offers.OffersListItemView
import com.fenbenix.chevron.feature.home.offers.OffersListItemViewModel
import com.fenbenix.chevron.feature.home.rewards.RewardsView
import com.fenbenix.chevron.feature.home.surveys.SurveysHomeItem
import com.fenbenix.chevron.model.CarouselItem
import com.fenbenix.chevron.model.CarouselItemType
import com.fenbenix.chevron.model.LoyaltyMemberState
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.model.Rewards
import com.fenbenix.chevron.model.RewardsStep
import com.fenbenix.chevron.model.Survey
import com.fenbenix.chevron.type.RewardOfferCategory
import com.fenbenix.chevron.type.RewardOfferPresentationType
import com.fenbenix.chevron.utils.compose.AppTheme
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.unclippedBoundsInWindow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stateless with respect to its data: it only reads the flows and reports user actions through
 * interact, so the caller owns all loading and refresh logic.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeView(
    isLoggedInFlow: StateFlow<Boolean>,
    isLoyaltyEnabledFlow: StateFlow<Boolean>,
    carouselItemsFlow: StateFlow<List<CarouselItem>>,
    rewardsFlow: StateFlow<Rewards>,
    surveysFlow: StateFlow<List<Survey>>,
    offersFlow: Flow<List<OfferData>>,
    offersInProgressFlow: StateFlow<Boolean>,
    fuelRollbackVoucherOperationInProgressFlow: StateFlow<Boolean>,
    manualRefreshInProgressFlow: StateFlow<Boolean>,
    manualRefreshAvailableFlow: StateFlow<Boolean>,
    carouselSpacing: Long,
    surveysCardTitle: String,
    surveysCardSubtext: String,
    interact: (HomeViewModel.HomeInteractions) -> Unit,
) {
    val isLoggedIn by isLoggedInFlow.collectAsStateWithLifecycle()
    val isLoyaltyEnabled by isLoyaltyEnabledFlow.collectAsStateWithLifecycle()
    // surveysFlow is a StateFlow, so its current value is used from the start; the initialValue
    // given here does not replace it.
    val surveys by surveysFlow.collectAsStateWithLifecycle(initialValue = emptyList())
    // offersFlow is a plain Flow, so offers stays an empty list until its first emission and no
    // offer rows are drawn before then.
    val offers by offersFlow.collectAsStateWithLifecycle(initialValue = emptyList())
    val rewards by rewardsFlow.collectAsStateWithLifecycle()
    val offersInProgress by offersInProgressFlow.collectAsStateWithLifecycle()
    val fuelRollbackVoucherOperationInProgress by fuelRollbackVoucherOperationInProgressFlow.collectAsStateWithLifecycle()
    val manualRefreshInProgress by manualRefreshInProgressFlow.collectAsStateWithLifecycle()
    val manualRefreshAvailable by manualRefreshAvailableFlow.collectAsStateWithLifecycle()
    // A pull gesture sends RefreshData, while the spinner's refreshing state follows
    // manualRefreshInProgress from the caller, not the gesture itself.
    val pullRefreshState = rememberPullRefreshState(
        manualRefreshInProgress,
        { interact(HomeViewModel.HomeInteractions.RefreshData) })
    // Custom bounds mean the shimmer area is not measured automatically; it is supplied from the
    // scrolling column below.
    val shimmer = rememberShimmer(shimmerBounds = ShimmerBounds.Custom)
    // Recomputed only when the offer list or the login state changes. A logged-in user always gets
    // an empty list, because the logged-in layout shows the unfiltered offers instead.
    val bannerOffers = remember(offers, isLoggedIn) {
        if (isLoggedIn) emptyList() else {
            offers.filter { offerData -> offerData.presentationType == RewardOfferPresentationType.Banner }
        }
    }
    // Same rule as bannerOffers, keeping only Default presentation offers. For example, with
    // offers [Banner A, Default B] and logged out, bannerOffers is [A] and defaultOffers is [B].
    val defaultOffers = remember(offers, isLoggedIn) {
        if (isLoggedIn) emptyList() else {
            offers.filter { offerData -> offerData.presentationType == RewardOfferPresentationType.Default }
        }
    }

    // The pullRefresh modifier is attached whether or not manual refresh is available;
    // manualRefreshAvailable only controls drawing the indicator.
    Box(Modifier
        .fillMaxSize()
        .pullRefresh(pullRefreshState)) {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .onGloballyPositioned {
                    // Runs after each layout and position change, writing the column's unclipped
                    // window bounds into the shimmer's xLDaaQqVEQBbbC0. All placeholders then
                    // animate across one shared area even while scrolled.
                    shimmer.xLDaaQqVEQBbbC0.value = it.unclippedBoundsInWindow()
                },
            verticalArrangement = Arrangement.Top
        ) {
            Box {
                // The offset lifts this strip by its full 50dp height, so it paints the header
                // colour just above the image. Offset does not change layout, so it does not push
                // the image down.
                Box(
                    Modifier
                        .height(50.dp)
                        .fillMaxWidth()
                        .offset(y = (-50).dp)
                        .background(AppTheme.colors.headerBackground))
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(3.6057692f),
                    //TODO: Scale for larger screens, support dark theme
                    painter = painterResource(R.drawable.img_background_1080l),
                    //TODO: Content description
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds
                )
                // As a sibling in the same Box, this column is drawn over the background image,
                // starting at its top edge, rather than below it.
                Column(
                    Modifier.padding(bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    if (rewards.loyaltyProvider != LoyaltyProvider.NONE && isLoggedIn && isLoyaltyEnabled && rewards.steps.size >= 4) {
                        // Rewards requires min 4 steps
                        RewardsView(rewards = rewards, interact = interact)
                    }
                    // Shown before the carousel for logged-out users or when loyalty is off. It
                    // cannot appear together with the card at the later HowItWorksCardView, which
                    // needs both flags true.
                    if (!isLoggedIn || !isLoyaltyEnabled) {
                        HowItWorksCardView(isLoyaltyEnabled) {
                            interact(HomeViewModel.HomeInteractions.OpenHowItWorks(isLoyaltyEnabled))
                        }
                    }
                    // Banner offers appear only once loading has finished. When logged in,
                    // bannerOffers is already empty, so the isLoggedIn check here and in remember
                    // both hide them.
                    if (!isLoggedIn && isLoyaltyEnabled && !offersInProgress) {
                        //TODO: skeleton
                        bannerOffers.forEach { offerData ->
                            OfferPromotionListItemView(offerData = offerData, shimmer = shimmer,
                                onClick = {
                                    interact(
                                        HomeViewModel.HomeInteractions.OpenOfferDetails(
                                            offerData,
                                            true
                                        )
                                    )
                                })
                        }
                    }
                    // The carousel takes the flow itself and collects it inside, so carousel
                    // updates do not go through the state read at the top of this function.
                    CarouselListView(
                        carouselItemsFlow = carouselItemsFlow,
                        spacing = carouselSpacing,
                        shimmer = shimmer
                    ) { interact(HomeViewModel.HomeInteractions.OpenCarouselItem(it)) }
                    // With loyalty disabled, no offers, surveys or second how-it-works card are
                    // shown at all, whatever the login state.
                    if (isLoyaltyEnabled) {
                        if (isLoggedIn) {
                            // Surveys are offered only for the OC provider; any other provider,
                            // including NONE, skips them.
                            if (rewards.loyaltyProvider == LoyaltyProvider.OC) {
                                SurveysHomeItem(
                                    surveys,
                                    surveysCardTitle,
                                    surveysCardSubtext,
                                    interact
                                )
                            }
                            HowItWorksCardView(true) {
                                interact(HomeViewModel.HomeInteractions.OpenHowItWorks(true))
                            }
                            // Six list placeholders stand in while offers load; the logged-out
                            // branch uses four promotion placeholders instead.
                            if (offersInProgress) {
                                repeat(6) {
                                    OffersListItemPlaceholderView(shimmer = shimmer)
                                }
                            } else {
                                // Logged-in members see every offer regardless of presentation
                                // type, opened with the second OpenOfferDetails argument set to
                                // false; logged-out taps pass true.
                                offers.forEach { offerData ->
                                    val viewModel = OffersListItemViewModel(offerData)
                                    OffersListItemView(viewModel = viewModel, shimmer = shimmer,
                                        onClick = {
                                            interact(
                                                HomeViewModel.HomeInteractions.OpenOfferDetails(
                                                    offerData,
                                                    false
                                                )
                                            )
                                        })
                                }
                            }
                        } else {
                            // Logged-out users with loyalty enabled see only Default offers here,
                            // after the banners and carousel. For example, offers [Banner A,
                            // Default B] yields A above the carousel and B below it.
                            if (offersInProgress) {
                                repeat(4) {
                                    OfferPromotionListItemPlaceholderView(shimmer = shimmer)
                                }
                            } else {
                                defaultOffers.forEach { offerData ->
                                    OfferPromotionListItemView(offerData = offerData,
                                        shimmer = shimmer, onClick = {
                                            interact(
                                                HomeViewModel.HomeInteractions.OpenOfferDetails(
                                                    offerData,
                                                    true
                                                )
                                            )
                                        })
                                }
                            }
                        }
                    }
                    // Adds 48dp of trailing space only in the logged-out layout.
                    if (!isLoggedIn) {
                        Spacer(modifier = Modifier.height(48.dp))
                    }
                }
            }
        }
        // Drawn after the scrolling column so it sits on top, pinned to the top centre of the
        // outer Box.
        if (manualRefreshAvailable) {
            PullRefreshIndicator(
                manualRefreshInProgress,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

/**
 * Uses a logged-in, loyalty-enabled state with provider OC and five reward steps. This passes the
 * four-step check, so the preview shows rewards, surveys, the how-it-works card, the three offers
 * as list items, and the refresh indicator.
 */
@Composable @Preview
fun HomePreview() = HomeView(
    isLoggedInFlow = MutableStateFlow(true),
    isLoyaltyEnabledFlow = MutableStateFlow(true),
    carouselItemsFlow = MutableStateFlow(
        listOf(
            CarouselItem(message = "message1", title = "title1", type = CarouselItemType.PROMO),
            CarouselItem(message = "message2", title = "title2", type = CarouselItemType.PROMO),
            CarouselItem(message = "message3", title = "title3", type = CarouselItemType.PROMO)
        )
    ),
    rewardsFlow = MutableStateFlow(
        Rewards(
            loyaltyProvider = LoyaltyProvider.OC,
            balance = 42,
            steps = listOf(
                RewardsStep(50, 5),
                RewardsStep(100, 10),
                RewardsStep(250, 25),
                RewardsStep(500, 50),
                RewardsStep(1000, 100)
            ),
            loyaltyMemberState = LoyaltyMemberState.OK,
            introBottomSheetContent = null
        )
    ),
    surveysFlow = MutableStateFlow(
        listOf(
            Survey.STUB,
            Survey.STUB.copy(points = 100),
            Survey.STUB.copy(points = 50)
        )
    ),
    offersFlow = MutableStateFlow(
        listOf(
            OfferData.STUB.copy("1"),
            OfferData.STUB.copy(
                type = "2",
                category = RewardOfferCategory.GallonAchievement,
                progress = 0.3,
                target = 1.0
            ),
            OfferData.STUB.copy("3")
        )
    ),
    offersInProgressFlow = MutableStateFlow(false),
    fuelRollbackVoucherOperationInProgressFlow = MutableStateFlow(false),
    manualRefreshInProgressFlow = MutableStateFlow(false),
    manualRefreshAvailableFlow = MutableStateFlow(true),
    carouselSpacing = 4000,
    surveysCardTitle = "Complete Surveys",
    surveysCardSubtext = "Help us improve your experience & get more personalized offers",
    interact = {}
)
