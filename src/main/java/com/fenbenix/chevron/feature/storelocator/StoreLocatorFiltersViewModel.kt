/*
 * Holds the state of the store filter dialog: three checkbox groups of amenities and a distance
 * choice, as data-binding observables. applyFilter copies an existing StoreFilter into these
 * fields. The dialog's click listener reads the fields back and emits the result on
 * filterEventStream. Any amenity in the user's disabled store features is left out of its group
 * when the view model is built.
 */
package com.fenbenix.chevron.feature.storelocator

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.DistanceFilter
import com.fenbenix.chevron.model.StoreFeature
import com.fenbenix.chevron.model.StoreFilter
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class StoreLocatorFiltersViewModel(
    localUserHelper: LocalUserHelper
) : BaseChevronViewModel(localUserHelper) {

    override fun screenId() = "storeLocator"

    override fun screenTitle() = "storeLocatorFilters"

    /**
     * There is no replay, so a collector that subscribes after an emission misses it. The single
     * extra slot with DROP_OLDEST lets tryEmit succeed without a collector, and only the newest
     * filter waits in the slot.
     */
    val _filterEvents = MutableSharedFlow<Event<StoreFilter>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val filterEventStream: SharedFlow<Event<StoreFilter>> = _filterEvents.asSharedFlow()
    /**
     * The three groups below are filtered against this value only once, while the view model is
     * constructed.
     */
    val excludedFeatures = localUserHelper.prefs.disabledStoreFeatures

    val rewardFilters = ObservableArrayList<FilterItem>().apply {
        addAll(
            listOf(
                StoreFeature.CHEV_TEX_REWARDS,
                StoreFeature.GROCERY_REWARDS,
                StoreFeature.MOBILE_PAY
            )
                .filterNot { excludedFeatures.contains(it) }
                .map { FilterItem(it) }
        )
    }

    val fuelFilters = ObservableArrayList<FilterItem>().apply {
        addAll(
            listOf(
                StoreFeature.NATURAL_GAS,
                StoreFeature.DIESEL,
                StoreFeature.E85,
                StoreFeature.HYDROGEN,
                StoreFeature.PROPANE,
                StoreFeature.RENEWABLE_DIESEL
            )
                .filterNot { excludedFeatures.contains(it) }
                .map { FilterItem(it) }
        )
    }

    val serviceFilters = ObservableArrayList<FilterItem>().apply {
        addAll(
            listOf(
                StoreFeature.AMAZON_PICKUP,
                StoreFeature.SERVICE_BAY,
                StoreFeature.CSTORE,
                StoreFeature.DELIVERY,
                StoreFeature.CHARGE,
                StoreFeature.EXTRA_MILE,
                StoreFeature.CARWASH,
                StoreFeature.FULLSV_CARWASH,
                StoreFeature.RESTROOM,
                StoreFeature.SELF_CHECKOUT
            )
                .filterNot { excludedFeatures.contains(it) }
                .map { FilterItem(it) }
        )
    }

    val distanceFilter = ObservableField(DistanceFilter.DISTANCE_15)

    /**
     * Checks exactly the items whose feature is in filter.features and unchecks all others. A
     * feature that is in the filter but not offered in any group is ignored. For example, an
     * excluded amenity passed in the filter stays unselected in the dialog.
     */
    fun applyFilter(filter: StoreFilter) {
        val allItems = rewardFilters + fuelFilters + serviceFilters
        allItems.forEach { item ->
            item.checked.set(item.feature in filter.features)
        }
        distanceFilter.set(filter.distance)
    }
}
