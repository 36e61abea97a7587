package com.fenbenix.chevron.feature.home

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.fenbenix.chevron.feature.storelocator.styleMarkerOptions
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.toLatLng

class HomeMapReadyCallback(val target: Any, private val type: Int) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        when(type) {
            0 -> {
                (target as HomeActivity).onMapReady(googleMap)
            }
            1 -> {
                (target as HomeActivity).onMapReady(googleMap)
            }
            else -> {
                val viewModel = target as NotAtStationViewModel
                googleMap.isIndoorEnabled = false
                googleMap.isBuildingsEnabled = true
                googleMap.uiSettings.setAllGesturesEnabled(false)
                googleMap.uiSettings.isCompassEnabled = false
                googleMap.uiSettings.isMapToolbarEnabled = false
                googleMap.uiSettings.isMyLocationButtonEnabled = false
                try {
                    googleMap.isMyLocationEnabled = viewModel.selectedStoreItem == null
                } catch (e: SecurityException) {
                    // Location permission not granted; the map works without the location layer
                }

                if (viewModel.selectedStoreItem == null) {
                    LocationHelper.lastKnownLocation.let {
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 14f))
                    }
                } else {
                    viewModel.selectedStoreItem?.let { storeItem ->
                        storeItem.store?.let { store ->
                            val markerOptions = MarkerOptions().position(store.latLng.toLatLng())
                            markerOptions.styleMarkerOptions(store, true)
                            googleMap.addMarker(markerOptions)?.let {
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it.position, 14f))
                            }
                        }

                    }
                }
            }


        }
    }
}
