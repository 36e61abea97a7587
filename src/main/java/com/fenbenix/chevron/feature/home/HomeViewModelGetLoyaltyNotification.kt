/*
 * Fetches the enrollment bonus-offer loyalty notification and posts it wrapped in an Event; a null
 * result posts nothing.
 */
package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.model.BonusOfferType
import com.fenbenix.core.utils.Event

internal suspend fun HomeViewModel.postLoyaltyNotification() {
    rewardsApi.getLoyaltyNotification(BonusOfferType.ENROLLMENT)?.let { loyaltyNotificationData ->
        loyaltyNotificationEvents.postValue(Event(loyaltyNotificationData))
    }
}
