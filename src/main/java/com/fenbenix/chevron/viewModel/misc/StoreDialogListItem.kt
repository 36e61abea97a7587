/*
 * Item view model for one store in a dialog list. It exposes the address, the phone, the distance
 * formatted to one decimal (2.36 becomes "2.4") and the Texaco flag. When clicked, it posts the
 * store location as a one-shot navigation event.
 */
package com.fenbenix.chevron.viewModel.misc

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.common.Store
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.LatLng
import com.fenbenix.common.utils.postEvent

class StoreDialogListItem(
    val store: Store,
    private val navigateToStationMutable: MutableLiveData<Event<LatLng>>
) {
    val address = ObservableField(store.address)
    val phone = ObservableField(store.phone)
    val distance = ObservableField(String.format("%.1f", store.distance))
    val isTexacoStore = ObservableBoolean(store.isTexaco)

    fun onNavigationClick() {
        navigateToStationMutable.postEvent(store.latLng)
    }
}
