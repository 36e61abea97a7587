/*
 * Exposes the home screen's offers section as one HomeOffersState flow, built from the offers and
 * sweepstakes repositories. On construction it launches three collectors in the given scope: offer
 * resources drive loading, group selection and the visible offer list; activating-offer events are
 * copied into state; sweepstakes resources replace the sweepstakes list only while logged in.
 * Refresh and location calls return nothing themselves, and their results arrive through these
 * collectors. Group selection refilters the offer list cached from the last offers emission
 * instead of fetching again.
 */
package com.fenbenix.chevron.feature.home.main.content.offers

import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.anal.PerformanceHelper
import com.fenbenix.chevron.data.repository.BaseRepository
import com.fenbenix.chevron.data.repository.DataResource
import com.fenbenix.chevron.data.repository.OffersRepository
import com.fenbenix.chevron.data.repository.SweepstakesRepository
import com.fenbenix.chevron.feature.home.main.content.HomeManualRefreshState
import com.fenbenix.chevron.feature.offers.BybeOfferActivationBottomSheetState
import com.fenbenix.chevron.model.offer.Offer
import com.fenbenix.chevron.model.sweepstakes.Sweepstake
import com.fenbenix.chevron.type.RewardOfferCategory
import com.fenbenix.chevron.utils.AltriaInteractions
import com.fenbenix.core.utils.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeOffersViewModel(
    private val viewModelScope: CoroutineScope,
    private val offersRepository: OffersRepository,
    private val sweepstakesRepository: SweepstakesRepository,
    private val isLoggedInFlow: StateFlow<Boolean>,
    private val analyticsHelper: AnalyticsHelper,
    private val altriaInteractions: AltriaInteractions,
    private val manualRefreshFlow: StateFlow<HomeManualRefreshState>,
) {
    /**
     * Every write goes through update, which retries its compare-and-set, so the three collectors
     * and the public calls cannot overwrite each other's fields.
     */
    private val mutableState = MutableStateFlow(HomeOffersState())
    val state = mutableState.asStateFlow()

    private val mutableActivationState = MutableStateFlow(BybeOfferActivationBottomSheetState())
    val activationState = mutableActivationState.asStateFlow()

    /**
     * Offer list from the latest Data or Error emission, kept so selectGroup can refilter without
     * the repository; null until the first such emission.
     */
    private var offers: List<Offer>? = null

    init {
        viewModelScope.launch {
            // Each later emission stops a trace, and refreshOffers and locationTaken start new
            // ones that the next offers emission here then stops.
            PerformanceHelper.startTrace()
            launch {
                offersRepository.getDataFlow().collect { resource ->
                    when (resource) {
                        is DataResource.Loading -> setLoading(true)
                        is DataResource.Data -> {
                            consumeOffersState(resource.data)
                            PerformanceHelper.stopTrace(PerformanceHelper.ResultStatus.SUCCESS)
                        }

                        is DataResource.Error -> {
                            // The repository's empty fallback is consumed like real data, so
                            // groups and visible offers are reset and the loading flag is still
                            // cleared on failure.
                            consumeOffersState(resource.emptyData)
                            PerformanceHelper.stopTrace(PerformanceHelper.ResultStatus.FAIL)
                        }
                    }
                }
            }
            launch {
                offersRepository.activatingOffers.collect { event ->
                    mutableState.update {
                        it.copy(activatingOffers = event)
                    }
                }
            }

            launch {
                // Loading is ignored for sweepstakes, so only the offers stream turns the shared
                // loading flag on and off.
                sweepstakesRepository.getDataFlow().collect { resource ->
                    when (resource) {
                        is DataResource.Loading -> {
                            //Don't care...
                        }

                        is DataResource.Data -> {
                            updateSweepstakes(resource.data)
                        }

                        is DataResource.Error -> {
                            updateSweepstakes(resource.emptyData)
                        }
                    }
                }
            }
        }
    }

    private fun updateSweepstakes(sweepstakes: List<Sweepstake>) {
        // While logged out, emissions are dropped and the state keeps whatever sweepstakes list it
        // already had.
        if (isLoggedInFlow.value) {
            mutableState.update { state ->
                state.copy(
                    sweepstakes = sweepstakes,
                )
            }
        }
    }

    /**
     * Groups are sorted by order, and the selection follows the group id rather than its position.
     * Example: orders 2 and 1 for ids 5 and 7 give [7, 5]; a selected id of 5 becomes index 1,
     * while a missing id of 9 switches to id 7 with index 0. With no groups, the old id and index
     * stay as they were.
     */
    private fun consumeOffersState(state: OffersRepository.OffersState) {
        offers = state.offers
        if (isLoggedInFlow.value) {
            val groups = state.groups
                .sortedBy { it.order }
            val groupIds = groups.map { it.id }

            var index: HomeOffersState.GroupIndex? = this.state.value.groupIndex
            var selectedGroupId: Int? = this.state.value.selectedGroupId

            // Keep the current group if it still exists, otherwise fall back to the first one
            if (groupIds.isNotEmpty()) {
                if (groupIds.contains(selectedGroupId)) {
                    index = HomeOffersState.GroupIndex(groupIds.indexOf(selectedGroupId))
                } else {
                    selectedGroupId = groupIds.first()
                    index = HomeOffersState.GroupIndex(0)
                }
            }

            mutableState.update {
                // Game offers come from the full list, whatever group is selected, and
                // scrollRequested is reset so a new emission does not repeat a scroll.
                it.copy(
                    gameOffers = state.offers.filter { offer ->
                        offer.isGameOffer || offer.isAdditionalSpinBurnOffer
                    },
                    groups = groups,
                    visibleOffers = filterOffers(
                        offers = state.offers,
                        selectedGroupId = selectedGroupId,
                    ),
                    selectedGroupId = selectedGroupId,
                    groupIndex = index,
                    scrollRequested = false,
                )
            }
        } else {
            // Logged out, only visibleOffers changes and no group filter applies; groups, game
            // offers and selection keep their previous values.
            mutableState.update {
                it.copy(
                    visibleOffers = filterOffers(
                        offers = state.offers,
                        selectedGroupId = null,
                    ),
                )
            }
        }
        setLoading(false)
    }

    fun setLoadingIfNoOffers() {
        // The loading flag is only raised when nothing is cached, so a refresh does not hide
        // offers already on screen.
        if (offers.isNullOrEmpty()) setLoading(true)
    }

    fun setLoading(isLoading: Boolean) {
        mutableState.update { state -> state.copy(loading = isLoading) }
    }

    fun refreshOffers(refreshType: BaseRepository.RefreshType) {
        viewModelScope.launch {
            setLoadingIfNoOffers()
            PerformanceHelper.startTrace()
            // A manual refresh replaces the requested type with IgnoreBackendCache, and both
            // repositories get the same type.
            val type = if (manualRefreshFlow.value.isManualRefresh) {
                BaseRepository.RefreshType.IgnoreBackendCache
            } else {
                refreshType
            }
            offersRepository.refresh(type)
            sweepstakesRepository.refresh(type)
        }
    }

    fun locationTaken(
        latLng: LatLng,
    ) {
        viewModelScope.launch {
            setLoadingIfNoOffers()
            PerformanceHelper.startTrace()
            // Only the offers repository gets the location; sweepstakes refresh with their default
            // type.
            offersRepository.locationUpdated(latLng)
            sweepstakesRepository.refresh()
        }
    }

    fun selectGroup(id: Int) {
        // Ids not among the current groups are ignored, so a stale tap changes nothing.
        if (
            mutableState.value.groups.none { it.id == id }
        ) return
        if (
            mutableState.value.selectedGroupId != null &&
            mutableState.value.selectedGroupId == id
        ) {
            // Same group selected again: emit a fresh index to request a scroll
            mutableState.update {
                it.copy(
                    groupIndex = it.groupIndex?.let { index ->
                        HomeOffersState.GroupIndex(index = index.index)
                    },
                    scrollRequested = true,
                )
            }
        } else {
            mutableState.update {
                // The cached offers are refiltered for the new id, or an empty list is used if no
                // offers have arrived yet.
                it.copy(
                    visibleOffers = filterOffers(
                        offers = offers ?: emptyList(),
                        selectedGroupId = id,
                    ),
                    selectedGroupId = id,
                    groupIndex = HomeOffersState.GroupIndex(
                        index = this.state.value.groups.indexOfFirst {
                            it.id == id
                        }.coerceAtLeast(0),
                    ),
                    scrollRequested = true,
                )
            }
        }
    }

    private companion object {
        /**
         * Birthday campaign offers are always dropped. Otherwise a null group keeps every offer,
         * and a group id keeps only offers listing it. Example: an offer in groups [3, 4] passes
         * for 4 or null but not for 5.
         */
        fun filterOffers(
            offers: List<Offer>,
            selectedGroupId: Int?,
        ): List<Offer> {
            return offers.filter { offer ->
                when (offer.category) {
                    RewardOfferCategory.BirthdayCampaign -> false
                    else -> {
                        selectedGroupId == null || offer.groups.contains(selectedGroupId)
                    }
                }
            }
        }
    }
}
