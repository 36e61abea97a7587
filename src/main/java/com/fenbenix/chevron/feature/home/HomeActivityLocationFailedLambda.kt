/*
 * Adapts the view model's location-failure handler into a function object that passes each failure
 * reason on unchanged.
 */
package com.fenbenix.chevron.feature.home

import com.fenbenix.core.utils.LocationFailedReason

class HomeActivityLocationFailedLambda(private val viewModel: HomeViewModel) : (LocationFailedReason) -> Unit {
    override fun invoke(reason: LocationFailedReason) {
        viewModel.onLocationFailed(reason)
    }
}
