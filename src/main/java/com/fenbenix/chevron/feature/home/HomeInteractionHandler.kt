/*
 * Turns each user interaction from the home screen into an action on the hosting activity: it
 * navigates to another screen, calls the view model, or opens a link. HomeScreen receives an
 * instance as its interact callback, so every event the UI raises passes through the single when
 * in invoke. State changes such as refresh, error display, the nav tab and payment start go to the
 * activity's view model. Screen changes go through the activity's navigateTo. Most branches do
 * their work first and then record a CTA click through BaseChevronActivity, using the label that
 * the interaction carries.
 */
package com.fenbenix.chevron.feature.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.fenbenix.chevron.data.SurveysHolder
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.misc.DeepLinkActivity
import com.fenbenix.chevron.feature.offers.OfferDetailsActivity
import com.fenbenix.chevron.feature.register.StartWithPhoneActivity
import com.fenbenix.chevron.feature.storelocator.StoreLocatorActivity
import com.fenbenix.chevron.feature.surveys.SurveysActivity
import com.fenbenix.chevron.feature.tutorial.HowItWorksActivity
import com.fenbenix.chevron.feature.tutorial.HowItWorksType
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.core.utils.Event

class HomeInteractionHandler(
    private val receiver: HomeActivity
) : (HomeInteractions) -> Unit {

    override fun invoke(
        interactions: HomeInteractions
    ) {
        when (interactions) {
            HomeInteractions.RefreshData -> {
                receiver.viewModel.refreshData(true)
            }
            is HomeInteractions.ShowBottomError -> {
                // Errors raised by the UI are handed to the view model instead of being shown
                // here.
                receiver.viewModel.postError(interactions.error)
            }
            is HomeInteractions.HowItWorksSelected -> {
                // Loyalty-enabled users get the rewards walkthrough and everyone else gets the
                // fuel-up one. For example, isLoyaltyEnabled = false opens HowItWorksActivity with
                // FUEL_UP.
                val how = if (interactions.isLoyaltyEnabled) {
                    HowItWorksType.REWARDS
                } else {
                    HowItWorksType.FUEL_UP
                }
                receiver.navigateTo(HowItWorksActivity::class,
                    extras = HowItWorksActivity.buildArguments(how)
                )
                BaseChevronActivity.trackButtonCtaClick(receiver, interactions.cta)
            }
            is HomeInteractions.OfferSelected -> {
                val offer = interactions.offer
                receiver.navigateTo(OfferDetailsActivity::class,
                    extras = Bundle().apply {
                        // The offer is passed as a Parcelable under this literal key, so the
                        // receiving screen has to read it back with the same key.
                        putParcelable("OFFER_DATA_EXTRA_KEY", offer)
                    }
                )
                // The offer title serves as the CTA label here, because this interaction carries
                // no separate cta.
                BaseChevronActivity.trackButtonCtaClick(receiver, offer.title)
                // Billboard offers also log a separate event. A missing presentation type is sent
                // as an empty string, not null, so every map value is non-null.
                if (interactions.isBillboard) {
                    receiver.analyticsHelper.logEvent(
                        "billboard_click",
                        mapOf(
                            "billboard_title" to offer.title,
                            "billboard_type" to (offer.presentationType?.rawValue.orEmpty()),
                            "billboard_category" to offer.category.rawValue,
                        )
                    )
                }
            }
            is HomeInteractions.CarouselItemSelected -> {
                // A carousel item with no action URL does nothing when tapped.
                interactions.carouselItem.actionUrl?.let { link ->
                    // App links are routed through DeepLinkActivity, anything else is opened as a URL
                    if (link.contains("chevronpay")) {
                        val chevronIntent = Intent(receiver, DeepLinkActivity::class.java).apply {
                            data = Uri.parse(link)
                        }
                        receiver.startActivity(chevronIntent)
                    } else {
                        // Only links opened in the custom tab are logged as carousel_url; deep
                        // links sent to DeepLinkActivity are not logged here.
                        receiver.openCustomTab(link, false)
                        receiver.analyticsHelper.logEvent("carousel_url", mapOf("carousel_link" to link))
                    }
                }
            }
            is HomeInteractions.SurveysSelected -> {
                receiver.navigateTo(SurveysActivity::class)
                // surveys_count is read from the shared SurveysHolder list at the moment of the
                // tap.
                receiver.analyticsHelper.logEvent(
                    "surveys_viewed",
                    mapOf("source" to "Home", "surveys_count" to SurveysHolder.surveys.value.size)
                )
            }
            is HomeInteractions.NavigateToMenuSelected -> {
                receiver.openMenu()
                BaseChevronActivity.trackButtonCtaClick(receiver, interactions.cta)
            }
            is HomeInteractions.NavigateToStoreLocatorSelected -> {
                receiver.navigateTo(StoreLocatorActivity::class)
                BaseChevronActivity.trackButtonCtaClick(receiver, interactions.cta)
            }
            is HomeInteractions.SignInSelected -> {
                receiver.navigateTo(StartWithPhoneActivity::class)
                BaseChevronActivity.trackButtonCtaClick(receiver, interactions.cta)
            }
            is HomeInteractions.NavigateToHomeSelected -> {
                // Home and wallet are tabs within this activity, so choosing one changes the view
                // model's nav state instead of launching a new screen.
                receiver.viewModel.setNavState(HomeViewModel.HomeNavState.HOME)
                BaseChevronActivity.trackButtonCtaClick(receiver, interactions.cta)
            }
            is HomeInteractions.NavigateToWalletSelected -> {
                receiver.viewModel.setNavState(HomeViewModel.HomeNavState.WALLET)
                BaseChevronActivity.trackButtonCtaClick(receiver, interactions.cta)
            }
            is HomeInteractions.PayAtPumpSelected -> {
                receiver.viewModel.startPayment(PayOrigin.PAY_AT_PUMP)
                BaseChevronActivity.trackButtonCtaClick(receiver, interactions.cta)
            }
            is HomeInteractions.PayInsideSelected -> {
                receiver.viewModel.startPayment(PayOrigin.PAY_INSIDE)
                BaseChevronActivity.trackButtonCtaClick(receiver, interactions.cta)
            }
            is HomeInteractions.PaySelected -> {
                // No origin is passed, unlike the pay-at-pump and pay-inside actions above.
                receiver.viewModel.startPayment(null)
                BaseChevronActivity.trackButtonCtaClick(receiver, interactions.cta)
            }
            // Both nearest-store actions do nothing while the flow holds no store. This one also
            // does nothing if the item has no storeEvents, and otherwise posts the store wrapped
            // in an Event.
            HomeInteractions.NearestStoreSelected -> {
                receiver.viewModel.nearestStoreItemFlow.value?.let { storeItem ->
                    storeItem.storeEvents?.postValue(
                        Event(
                            storeItem.store
                        )
                    )
                }
            }
            HomeInteractions.NearestStoreNavigationSelected -> {
                // The navigation variant leaves the posting of its event to the store item itself.
                receiver.viewModel.nearestStoreItemFlow.value?.postStoreEvent()
            }
        }
    }
}
