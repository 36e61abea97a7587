/*
 * Chooses between the logged-in and logged-out home screens from a login flag and hands each
 * screen the state flows and callbacks it needs. The container only stores the flows and callbacks
 * it is given, and the screens below it read the flows themselves. The logged-out screen receives
 * a smaller subset: no header, navigation, carousel, sweepstakes, wheel game or points state, and
 * no referral callback.
 */
package com.fenbenix.chevron.feature.home.main

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbenix.chevron.feature.home.account.referral.ReferralCodeBottomSheetInteraction
import com.fenbenix.chevron.feature.home.main.content.HomeContentLoggedInView
import com.fenbenix.chevron.feature.home.main.content.HomeContentLoggedOutView
import com.fenbenix.chevron.feature.home.main.content.offers.HomeOfferInteraction
import kotlinx.coroutines.flow.StateFlow

// Content of the home container: switches between the logged-in and logged-out views.
class HomeContentContainer(
    val isLoggedInState: StateFlow<Boolean>,
    val contentState: StateFlow<HomeContentUiState>,
    val headerState: StateFlow<HeaderLoggedInUiState>,
    val navigationState: StateFlow<NavigationUiState>,
    val offersState: StateFlow<OffersUiState>,
    val surveysState: StateFlow<SurveysUiState>,
    val carouselState: StateFlow<CarouselUiState>,
    val sweepstakesState: StateFlow<SweepstakesUiState>,
    val wheelGameState: StateFlow<WheelGameUiState>,
    val pointsState: StateFlow<PointsUiState>,
    val onHomeInteraction: (HomeInteraction) -> Unit,
    val onOfferInteraction: (HomeOfferInteraction) -> Unit,
    val onReferralInteraction: (ReferralCodeBottomSheetInteraction) -> Unit
) {

    /**
     * As a BoxScope extension, Content can only be called inside a Box's content lambda.
     */
    @Composable
    fun BoxScope.Content() {
        // The flag is collected only while the lifecycle is at least STARTED, and every new value
        // triggers recomposition.
        val isLoggedIn by isLoggedInState.collectAsStateWithLifecycle()
        // When the flag changes, the other branch's subtree leaves the composition and any
        // remembered state inside it is lost.
        if (isLoggedIn) {
            HomeContentLoggedInView(
                contentState = contentState,
                headerState = headerState,
                navigationState = navigationState,
                offersState = offersState,
                surveysState = surveysState,
                carouselState = carouselState,
                sweepstakesState = sweepstakesState,
                wheelGameState = wheelGameState,
                pointsState = pointsState,
                onHomeInteraction = onHomeInteraction,
                onOfferInteraction = onOfferInteraction,
                onReferralInteraction = onReferralInteraction
            )
        } else {
            HomeContentLoggedOutView(
                contentState = offersState,
                surveysState = surveysState,
                onHomeInteraction = onHomeInteraction,
                onOfferInteraction = onOfferInteraction
            )
        }
    }
}
