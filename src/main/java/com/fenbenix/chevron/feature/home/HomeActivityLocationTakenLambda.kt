/*
 * Function object that converts each Android Location it receives to a LatLng and hands it to the
 * view model.
 */
package com.fenbenix.chevron.feature.home

import android.location.Location
import com.fenbenix.core.utils.toLatLng

class HomeActivityLocationTakenLambda(private val viewModel: HomeViewModel) : (Location) -> Unit {
    override fun invoke(location: Location) {
        viewModel.onLocationTaken(location.toLatLng())
    }
}
