/*
 * Receives a location callback value and handles it by branch. Branch 0 casts the value to a
 * Location, converts it to a LatLng and launches onLocationTaken as a task that is kept in
 * pendingJobs. Any other branch casts the value to a LocationFailedReason and passes it on, and a
 * value of the wrong type throws ClassCastException.
 */
package com.fenbenix.chevron.feature.home.main

import android.location.Location
import com.fenbenix.core.utils.LatLng
import com.fenbenix.core.utils.LocationFailedReason
import com.fenbenix.core.utils.toLatLng

class HomeLocationLambda(
    private val model: HomeViewModel,
    private val branch: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val location = value as Location
                val latLng: LatLng = location.toLatLng()
                model.pendingJobs.add(
                    model.launchTask {
                        model.onLocationTaken(latLng)
                    }
                )
            }
            else -> {
                val reason = value as LocationFailedReason
                model.onLocationFailed(reason)
            }
        }
    }
}
