/*
 * On click, asks the car host to start navigation to the store's coordinates through a geo: URI.
 */
package com.fenbenix.chevron.car.screens

import android.content.Intent
import android.net.Uri

import androidx.car.app.CarContext
import androidx.car.app.model.OnClickListener

import java.util.Locale

class StoreNavigationClickListener(
    val screen: StoreDetailsScreen
) : OnClickListener {

    override fun onClick() {
        val location = screen.store.latLng
        // Locale.US forces dot decimals, and %f prints six places, so 47.5 and -122.3 become
        // geo:47.500000,-122.300000.
        val locationString = String.format(
            Locale.US,
            "geo:%f,%f",
            location.latitude,
            location.longitude
        )
        val locationUri = Uri.parse(locationString)
        val intent = Intent(CarContext.ACTION_NAVIGATE, locationUri)
        screen.carContext.startCarApp(intent)
    }
}
