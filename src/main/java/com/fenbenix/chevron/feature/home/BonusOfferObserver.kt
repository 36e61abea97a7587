/*
 * For each loyalty notification, shows a bonus-offer popup tied to the activity's lifecycle. It
 * then records an offer-popup analytics event with the view model's screen title and the
 * notification's descriptions.
 */
package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.feature.offers.showBonusOffer
import com.fenbenix.chevron.model.LoyaltyNotification

class BonusOfferObserver(
        private val activity: HomeActivity,
        private val viewModel: HomeViewModel
) : (LoyaltyNotification) -> Unit {
    override fun invoke(value: LoyaltyNotification) {
        value.also {
            showBonusOffer(activity, activity.lifecycle, it)
            activity.analyticsHelper.trackOfferPopup(viewModel.screenTitle(), it.descriptions)
        }
    }
}
