package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.feature.offers.showBonusOffer
import com.fenbenix.chevron.model.LoyaltyNotification

/**
 * Shows the bonus offer for a received loyalty notification and reports it to analytics.
 */
class HomeActivityInitObserver10(
    private val activity: HomeActivity,
    private val viewModel: HomeViewModel
) : (LoyaltyNotification) -> Unit {
    override fun invoke(receivedNotification: LoyaltyNotification) {
        receivedNotification.run {
            showBonusOffer(activity, activity.lifecycle, this)
        }
        // Tracked after showBonusOffer returns, using the view model's current analytics source
        // and the notification's descriptions.
        activity.analyticsHelper
            .trackBonusOfferShown(
                viewModel.analyticsSource(),
                receivedNotification.descriptions
            )
    }
}
