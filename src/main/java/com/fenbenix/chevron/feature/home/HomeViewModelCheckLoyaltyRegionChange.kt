/*
 * Asks the rewards API which loyalty provider applies at a location and refreshes loyalty data for
 * any change type except QUIT; a null type skips the refresh. The change is posted to
 * loyaltyEvents only when it has a notification and the user is logged in.
 */
package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.LoyaltyRegionChangeType
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.LatLng

internal suspend fun HomeViewModel.fetchLoyaltyRegionChange(latLng: LatLng) {
    try {
        val loyaltyRegionChange = rewardsApi.getUserRewardsProvider(latLng)
        loyaltyRegionChange.changeType?.let { type ->
            if (type != LoyaltyRegionChangeType.QUIT) {
                refreshLoyaltyData()
            }
        }
        if (loyaltyRegionChange.hasNotification() && isLoggedIn()) {
            loyaltyEvents.postValue(Event(loyaltyRegionChange))
        }
    } catch (e: FenbenixException) {
        handleFenbenixException(e) { checkLoyaltyRegionChange(latLng) }
    }
}
