package com.fenbenix.chevron.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Home screen state, exposed as flows that the UI collects.
 */
class HomeUiState(
    val inProgressFlow: StateFlow<Boolean>,
    val loggedInFlow: StateFlow<Boolean>,
    val loyaltyEnabledFlow: StateFlow<Boolean>,
    val locationEnabledFlow: StateFlow<Boolean>,
    val userNameFlow: StateFlow<String?>,
    val carouselItemsFlow: StateFlow<*>,
    val rewardsFlow: StateFlow<*>,
    val inboxUnreadCountFlow: StateFlow<Int?>,
    val surveysFlow: StateFlow<*>,
    val offersFlow: Flow<*>,
    val offersInProgressFlow: StateFlow<Boolean?>,
    val manualRefreshInProgressFlow: StateFlow<Boolean>,
    val manualRefreshAvailableFlow: StateFlow<Boolean?>,
    val nearestStoreItemFlow: StateFlow<*>,
    val nearbyNearestStoreFlow: StateFlow<*>,
    val isFuelingFlow: StateFlow<Boolean>,
    val canPayFlow: StateFlow<Boolean>,
    val payInsideEnabledFlow: StateFlow<Boolean>,
    val homeNavFlow: StateFlow<Boolean?>,
    val configValue: Long,
    /** Surveys card title and subtext. */
    val surveysCardTitle: String,
    val surveysCardSubtext: String,
)
