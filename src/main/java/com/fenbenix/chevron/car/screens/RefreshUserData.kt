/*
 * Refreshes the user's data for a location: shows a rewards-provider notification that opens the
 * home deep link, reloads the current user, and fetches fuel earn values only for loyalty users.
 */
package com.fenbenix.chevron.car.screens

import android.content.Intent
import android.net.Uri
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.core.utils.LatLng

internal suspend fun BaseChevronCarScreen.refreshUserData(latLng: LatLng) {
    try {
        val userRewardsProvider = chevronContext.backend.rewardsApi.getUserRewardsProvider(latLng)
        val launchIntent = Intent(Intent.ACTION_VIEW, Uri.parse("chevronpay://deeplink/home"))
        chevronContext.notifications.showNotification(userRewardsProvider, launchIntent)
        chevronContext.backend.authApi.currentUser(latLng)
        // Reads the flow's current value once.
        if (chevronContext.localUserHelper.hasLoyaltyStateFlow.value) {
            chevronContext.backend.rewardsApi.fetchFuelEarnValues()
        }
    } catch (e: FenbenixException) {
        // A FenbenixException at any step skips the later steps; other exceptions propagate.
        handleError(e)
    }
}
