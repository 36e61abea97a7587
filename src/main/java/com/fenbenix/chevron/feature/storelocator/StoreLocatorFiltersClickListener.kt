/*
 * Handles the two buttons of the store filter dialog, with the button chosen by mode. Mode 0
 * unchecks every amenity and emits a default filter. Any other mode emits the checked amenities
 * with the chosen distance. Both paths emit through the dialog's view model, then call
 * requestReset and log the click.
 */
package com.fenbenix.chevron.feature.storelocator

import android.view.View
import com.fenbenix.chevron.feature.base.BaseChevronDialogFragment
import com.fenbenix.chevron.model.DistanceFilter
import com.fenbenix.chevron.model.StoreFilter
import com.fenbenix.core.utils.Event

class StoreLocatorFiltersClickListener(
    private val dialog: StoreLocatorFiltersDialog,
    private val mode: Int,
): View.OnClickListener{
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                val vm = dialog.viewModel
                (vm.rewardFilters + vm.fuelFilters + vm.serviceFilters).forEach { it.checked.set(false) }
                // The also block resets the dialog's distance field before the event is built and
                // emitted. tryEmit cannot fail on this flow, because it has one extra slot and
                // drops the oldest event.
                vm._filterEvents.tryEmit(Event(StoreFilter(
                    emptyList(),
                    DistanceFilter.DISTANCE_15
                ).also { vm.distanceFilter.set(DistanceFilter.DISTANCE_15) }))
                vm.requestReset()
                dialog.logClick(v!!)
            }
            else -> {
                val vm = dialog.viewModel
                // Features are taken in group order (reward, fuel, service), and only checked
                // items are included. A null distance falls back to the same default that mode 0
                // emits.
                vm._filterEvents.tryEmit(
                    Event(
                        StoreFilter(
                            features = (vm.rewardFilters + vm.fuelFilters + vm.serviceFilters)
                                .filter { it.checked.get() }
                                .map { it.feature },
                            distance = vm.distanceFilter.get() ?: DistanceFilter.DISTANCE_15
                        )
                    )
                )
                vm.requestReset()
                dialog.logClick(v!!)
            }
        }
    }

}
