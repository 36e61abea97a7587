/*
 * Extension helpers for the map: they convert Android locations and the common LatLng type into
 * map LatLng values, and set a marker icon while swallowing any exception.
 */
package com.fenbenix.chevron.viewModel.storelocator

import android.location.Location

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

fun Location.toGoogleLatLng() = LatLng(this.latitude, this.longitude)

fun com.fenbenix.common.utils.LatLng.toGoogleLatLng() = LatLng(this.latitude, this.longitude)

fun Marker.setIconSafe(descriptor: BitmapDescriptor?) {
    try {
        this.setIcon(descriptor)
    } catch (e: Exception) {
        // A failure to set the icon is ignored
    }
}
