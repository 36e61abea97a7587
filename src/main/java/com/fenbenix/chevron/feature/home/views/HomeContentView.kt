package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbenix.chevron.feature.home.HomeInteractions
import com.fenbenix.chevron.model.CarouselItem
import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.model.Rewards
import com.fenbenix.chevron.model.Survey
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Scrolling body of the home screen: the carousel, the rewards card, the surveys card, the offers
 * and the how-it-works card. Pulling it down refreshes the home data.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun homeContentView(
    modifier: Modifier = Modifier,
    loggedIn: State<Boolean>,
    loyaltyEnabled: State<Boolean>,
    carouselItems: StateFlow<List<CarouselItem>>,
    rewards: State<Rewards?>,
    surveys: State<List<Survey>>,
    offers: Flow<List<OfferData>>,
    offersInProgress: StateFlow<Boolean>,
    manualRefreshInProgress: StateFlow<Boolean>,
    manualRefreshAvailable: StateFlow<Boolean>,
    carouselVisibility: Long,
    surveysCardTitle: String,
    surveysCardSubtext: String,
    interact: (HomeInteractions) -> Unit,
) {
    val shimmer = rememberShimmer(ShimmerBounds.Window)
    val refreshing by manualRefreshInProgress.collectAsStateWithLifecycle()
    val offerList by offers.collectAsStateWithLifecycle(initialValue = emptyList())
    PullToRefreshBox(
        modifier = modifier,
        isRefreshing = refreshing,
        onRefresh = { interact(HomeInteractions.RefreshData) },
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                HomeCarouselListView(
                    itemsFlow = carouselItems,
                    delayMillis = carouselVisibility,
                    shimmerInstance = shimmer,
                    onItemClick = { item, _ -> interact(HomeInteractions.CarouselItemSelected(item)) },
                )
            }
            val currentRewards = rewards.value
            if (loggedIn.value && loyaltyEnabled.value && currentRewards != null) {
                item { HomeRewardsView(uiState = currentRewards) }
            }
            if (surveys.value.isNotEmpty()) {
                item {
                    HomeSurveysItemView(surveys, surveysCardTitle, surveysCardSubtext, interact)
                }
            }
            items(offerList, key = { it.id }) { offer ->
                Spacer(Modifier.height(16.dp))
                HomeOfferPromotionListItemView(offer, shimmer) {
                    interact(HomeInteractions.OfferSelected(offer, offer.isBanner))
                }
            }
            item {
                Spacer(Modifier.height(16.dp))
                HomeHowItWorksCardView(isSelected = loyaltyEnabled.value, interact = interact)
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
