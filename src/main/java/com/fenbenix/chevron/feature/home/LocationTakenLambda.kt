/*
 * Converts each received Location to a LatLng and forwards it to the view model's location-taken
 * handler.
 */
package com.fenbenix.chevron.feature.home

import android.location.Location
import com.fenbenix.core.utils.toLatLng

internal class LocationTakenLambda(
    private val viewModel: HomeViewModel
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        val latLng = location.toLatLng()
        viewModel.onLocationTaken(latLng)
    }
}
