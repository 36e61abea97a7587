/*
 * Sets up a GoogleMap when it is ready, for one of two screens chosen by mode. Mode 0 treats the
 * view model as StoreDetailsViewModel; any other value treats it as StoreLocatorViewModel. Both
 * branches store the map on the view model and pad its bottom by the view model's
 * mapPaddingBottom. They also turn off indoor maps, the compass, the my-location button and the
 * toolbar, then try to enable the my-location layer. The details branch then shows the selected
 * store. The locator branch moves the camera to the last known location and routes marker clicks
 * to the view model.
 */
package com.fenbenix.chevron.feature.storelocator

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.core.utils.LocationHelper

class MapReadyCallback(private val viewModel: BaseChevronViewModel, private val mode: Int): OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        // If mode does not match the view model's actual type, the cast throws ClassCastException.
        when (mode) {
            0 -> {
                val storeDetailsViewModel = viewModel as StoreDetailsViewModel
                storeDetailsViewModel.map = googleMap
                googleMap.setPadding(0, 0, 0, storeDetailsViewModel.mapPaddingBottom)
                googleMap.setIndoorEnabled(false)
                googleMap.setBuildingsEnabled(true)
                val uiSettings = googleMap.uiSettings
                uiSettings.setCompassEnabled(false)
                uiSettings.setMyLocationButtonEnabled(false)
                uiSettings.setMapToolbarEnabled(false)
                // setMyLocationEnabled throws SecurityException when location permission is
                // missing.
                try {
                    googleMap.setMyLocationEnabled(true)
                } catch (e: SecurityException) {
                    // Without location permission the map is shown without the my-location layer
                }
                // The store is shown only if an item with a store is already selected.
                storeDetailsViewModel.selectedItem.get()?.store?.let { storeDetailsViewModel.showStore(it) }
            }
            else -> {
                val storeLocatorViewModel = viewModel as StoreLocatorViewModel
                storeLocatorViewModel.googleMap = googleMap
                googleMap.setPadding(0, 0, 0, storeLocatorViewModel.mapPaddingBottom)
                googleMap.setIndoorEnabled(false)
                googleMap.setBuildingsEnabled(true)
                val uiSettings = googleMap.uiSettings
                uiSettings.setCompassEnabled(false)
                uiSettings.setMyLocationButtonEnabled(false)
                uiSettings.setMapToolbarEnabled(false)
                try {
                    googleMap.setMyLocationEnabled(true)
                } catch (e: SecurityException) {
                    // Without location permission the map is shown without the my-location layer
                }
                val builder = CameraPosition.Builder()
                val location = LocationHelper.lastKnownLocation
                // Places the camera at the last known location, zoom 17, tilted 45 degrees.
                googleMap.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        builder.target(LatLng(location.latitude, location.longitude)).tilt(45.0f).zoom(17.0f).build()
                    )
                )
                // The listener returns requestMarkerClick's result; true tells the map the click
                // was handled, which skips the default marker behavior.
                googleMap.setOnMarkerClickListener { storeLocatorViewModel.requestMarkerClick(it, true) }
            }
        }
    }
}
