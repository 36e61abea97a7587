/*
 * For each non-null event, shows the location-in-progress toast, but only if the view model's
 * locationInProgress reads true at that moment; the event content is not used.
 */
package com.fenbenix.chevron.view.base

import QzFM4NhnSraPqYvP0sDX.ePKuNkRIDmzZIQ1IVP18Wo

import com.fenbenix.chevron.R

import event.Event

class LocationProgressCollector<T>(private val activity: BaseChevronActivity) : ePKuNkRIDmzZIQ1IVP18Wo<T> {
    override suspend fun emit(value: T) {
        (value as Event<*>?)?.content?.let {
            if (activity.viewModel.locationInProgress.get()) {
                activity.showToastOf(R.string.location_in_progress_toast)
            }
        }
    }
}
