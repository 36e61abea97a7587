/*
 * Wraps one Store as a bindable list row. Its fields are copied into observables once, at
 * construction, so later changes to the Store are not shown. Tapping the row toggles expansion,
 * and navigation and call requests are posted as one-shot events on LiveData that the list's owner
 * supplies.
 */
package com.fenbenix.chevron.viewModel.storelocator

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.model.Address
import com.fenbenix.chevron.common.Store
import com.fenbenix.chevron.view.storelocator.StoreFeaturesObservables
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.LatLng
import com.fenbenix.common.utils.postEvent

class StoreLocatorListItem(
    val store: Store,
    private val navigationRequestedMutable: MutableLiveData<Event<LatLng>>,
    private val callRequestedMutable: MutableLiveData<Event<String>>
) {
    companion object {
        const val MAX_VISIBLE_COLLAPSED_FEATURES = 4
    }

    val address = ObservableField(store.address)
    val phone = ObservableField(store.phone)
    /**
     * Formats with one decimal in the default locale, so 2.36 becomes "2.4" or "2,4" depending on
     * locale.
     */
    val distance = ObservableField(String.format("%.1f", store.distance))
    val isTexacoStore = ObservableBoolean(store.isTexaco)
    val features = StoreFeaturesObservables().also { it.fromFeatures(store.features) }
    val featuresCount = ObservableInt(store.features.count)
    /**
     * Rows start collapsed, and onRootLayoutClick flips this value on each tap.
     */
    val collapsedState = ObservableBoolean(true)

    fun navigationClick() {
        // Builds a new common LatLng from the store's coordinates and posts it once for the
        // observer to open navigation.
        navigationRequestedMutable.postEvent(
            LatLng(
                store.latLng.latitude, store.latLng.longitude
            )
        )
    }

    fun onRootLayoutClick() {
        collapsedState.set(!collapsedState.get())
    }

    fun phoneClick() {
        // If the phone value is null, no call event is posted.
        phone.get()?.let { callRequestedMutable.postEvent(it) }
    }
}
