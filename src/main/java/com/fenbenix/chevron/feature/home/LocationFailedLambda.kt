/*
 * Passes a location failure reason unchanged to the view model's failure handler.
 */
package com.fenbenix.chevron.feature.home

import com.fenbenix.core.utils.LocationFailedReason

internal class LocationFailedLambda(
    private val viewModel: HomeViewModel
) : (LocationFailedReason) -> Unit {
    override fun invoke(reason: LocationFailedReason) {
        viewModel.onLocationFailed(reason)
    }
}
