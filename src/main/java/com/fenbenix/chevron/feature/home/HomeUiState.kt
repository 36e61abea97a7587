package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.feature.storelocator.StoreItem
import com.fenbenix.chevron.model.CarouselItem
import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.model.Rewards
import com.fenbenix.chevron.model.Survey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Home screen state, exposed as flows that the UI collects.
 */
class HomeUiState(
    val inProgress: StateFlow<Boolean>,
    val loggedIn: StateFlow<Boolean>,
    val loyaltyEnabled: StateFlow<Boolean>,
    val locationEnabled: StateFlow<Boolean>,
    val userName: StateFlow<String?>,
    val carouselItems: StateFlow<List<CarouselItem>>,
    val rewards: StateFlow<Rewards?>,
    val inboxUnreadCount: StateFlow<Int?>,
    val surveys: StateFlow<List<Survey>>,
    val offers: Flow<List<OfferData>>,
    val offersInProgress: StateFlow<Boolean>,
    val manualRefreshInProgress: StateFlow<Boolean>,
    val manualRefreshAvailable: StateFlow<Boolean>,
    val nearestStoreItem: StateFlow<StoreItem?>,
    val nearbyNearestStore: StateFlow<Boolean>,
    val isFueling: StateFlow<Boolean>,
    val canPay: StateFlow<Boolean>,
    val payInsideEnabled: StateFlow<Boolean>,
    val homeNav: StateFlow<HomeViewModel.HomeNavState>,
    val configValue: Long,
    /** Surveys card title and subtext. */
    val surveysCardTitle: String,
    val surveysCardSubtext: String,
)
