/*
 * Suspend extension on MapScreen that, for a location, fetches the user's rewards provider and
 * navigates with the result and a home deep-link view intent. It then requests the current user
 * and, if the flag is on, the fuel offer.
 */
package com.fenbenix.chevron.car.screens

import android.content.Intent
import android.net.Uri
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.LoyaltyRegionChangedData
import com.fenbenix.core.utils.LatLng

suspend fun MapScreen.loadLoyaltyRegion(coords: LatLng) {
    // A FenbenixException from any call skips the remaining steps and is shown; other exceptions
    // propagate.
    try {
        val data: LoyaltyRegionChangedData = appComponent.apiProvider.rewardsApi.getUserRewardsProvider(coords)
        appComponent.navigator.navigate(
            data,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplepay://deeplink/home"))
        )
        appComponent.apiProvider.authApi.currentUser(coords)
        if (appComponent.flags.enabled.value) {
            appComponent.apiProvider.rewardsApi.getFuelOffer()
        }
    } catch (e: FenbenixException) {
        showError(e)
    }
}
