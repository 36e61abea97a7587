/*
 * Drives a store-details screen by pairing a bottom-sheet item with a single map marker. setStore
 * wraps the store in a StoreItem wired to storeEvent, so taps on the item reach observers of this
 * ViewModel, then draws the store on the map. Map work is skipped while map is null, so the map
 * must be assigned before setStore for the marker to appear. updateMapPadding keeps the selected
 * store centred when the sheet changes the map's bottom padding.
 */
package com.fenbenix.chevron.feature.storelocator

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.toLatLng

class StoreDetailsViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {
    override fun screenId(): String = "storeLocator"

    override fun screenTitle(): String = "stationDetails"

    // Google Map.
    var map: GoogleMap? = null
    /**
     * Holds the last applied padding so updateMapPadding can skip repeats; it is recorded even
     * while map is null.
     */
    var mapPaddingBottom = 0
        private set

    private val mutableStoreEvent = MutableLiveData<Event<Store>>()
    val storeEvent = mutableStoreEvent

    private val mutableCameraEvent = MutableLiveData<Event<Any>>()
    val cameraEvent = mutableCameraEvent

    @JvmField val sheetState = ObservableInt(BottomSheetBehavior.STATE_EXPANDED)

    companion object

    /**
     * The store item currently shown.
     */
    @JvmField val selectedItem = ObservableField<StoreItem>()

    /** Shows [store]: its details in the sheet and its marker, once the map is ready. */
    fun setStore(store: Store) {
        // No features are disabled and no secondary LiveData is given, so the item's
        // postStoreEvent always posts to storeEvent.
        selectedItem.set(StoreItem(store, emptyList(), null, storeEvent))
        showStore(store)
    }

    fun showStore(store: Store) {
        map?.run {
            // Clearing first leaves only the current store's marker, dropping any from earlier
            // calls.
            clear()
            val options = MarkerOptions().position(store.latLng.toLatLng())
            options.styleMarkerOptions(store, true)

            val marker: Marker? = addMarker(options)
            // The camera moves only when addMarker returns a marker; otherwise the view stays
            // where it was.
            if (marker != null) {
                moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.Builder()
                            .target(marker.position)
                            .tilt(45f)
                            .zoom(17f)
                            .build()
                    )
                )
            }
        }
    }

    fun updateMapPadding(padding: Int) {
        // Equal padding values are ignored, so repeated layout callbacks do not move the camera
        // again.
        if (mapPaddingBottom != padding) {
            mapPaddingBottom = padding
            map?.run {
                setPadding(0, 0, 0, padding)
                // Recentring keeps the zoom and tilt and shifts the target so the store stays
                // visible above the new padding.
                selectedItem.get()?.store?.run {
                    moveCamera(CameraUpdateFactory.newLatLng(latLng.toLatLng()))
                }
            }
        }
    }
}
