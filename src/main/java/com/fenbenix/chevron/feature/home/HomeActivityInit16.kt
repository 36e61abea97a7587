/*
 * Draws the home screen inside the app theme and turns each interaction it reports into an action:
 * opening another activity, changing the home view model's navigation state, starting a payment,
 * refreshing data or showing an error. Instances are themselves composable lambdas, so the
 * activity can pass one straight to its content. The screen reads its state from the view model
 * passed in, while every handler reaches the view model through the activity and casts it, to
 * HomeViewModel or to BaseChevronViewModel for errors. Most branches act first and then record a
 * button click with the interaction's text; carousel and survey clicks log their own events
 * instead, and billboard offers log one as well.
 */
package com.fenbenix.chevron.feature.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.data.SurveysHolder
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.feature.misc.DeepLinkActivity
import com.fenbenix.chevron.feature.offers.OfferDetailsActivity
import com.fenbenix.chevron.feature.register.StartWithPhoneActivity
import com.fenbenix.chevron.feature.storelocator.StoreLocatorActivity
import com.fenbenix.chevron.feature.surveys.SurveysActivity
import com.fenbenix.chevron.feature.tutorial.HowItWorksActivity
import com.fenbenix.chevron.feature.tutorial.HowItWorksType
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.core.utils.Event

internal class HomeActivityInit16(
    private val activity: HomeActivity,
    private val viewModel: HomeViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        AppTheme {
            HomeScreen(
                uiStateFlow = viewModel.uiState,
                homeInteractions = { interaction ->
                    when (interaction) {
                        HomeInteractions.RefreshData -> (activity.viewModel as HomeViewModel).refreshData(
                            true
                        )
                        is HomeInteractions.ShowBottomError -> {
                            (activity.viewModel as BaseChevronViewModel).showFenbenixError(interaction.error)
                        }
                        is HomeInteractions.HowItWorksSelected -> {
                            // A rewards interaction opens the rewards tutorial and any other opens
                            // the fuel-up one, so rewards = false gives FUEL_UP.
                            val howItWorksType =
                                if (interaction.rewards) HowItWorksType.REWARDS else HowItWorksType.FUEL_UP
                            activity.navigateTo(
                                HowItWorksActivity::class,
                                extras = HowItWorksActivity.buildArguments(howItWorksType)
                            )
                            activity.trackButtonCtaClick(interaction.text)
                        }
                        is HomeInteractions.OfferSelected -> {
                            val offer = interaction.offer
                            val bundle = Bundle()
                            // The offer travels as a Parcelable under this key, so
                            // OfferDetailsActivity has to read it back with the same key and type.
                            bundle.putParcelable("OFFER_DATA_EXTRA_KEY", offer)
                            activity.navigateTo(
                                OfferDetailsActivity::class,
                                extras = bundle
                            )
                            activity.trackButtonCtaClick(offer.title)
                            // Billboard offers also log a billboard_click event; a null
                            // presentation type is sent as an empty string, so every entry in the
                            // map holds a string.
                            if (interaction.isBillboard) {
                                activity.requireAnalyticsHelper().trackEvent(name = "billboard_click",
                                    mapOf(
                                        "billboard_title" to offer.title,
                                        "billboard_type" to (offer.presentationType?.rawValue
                                                ?: ""),
                                        "billboard_category" to offer.category.rawValue
                                    )
                                )
                            }
                        }
                        is HomeInteractions.CarouselItemSelected -> {
                            val item = interaction.item
                            val url = item.actionUrl
                            // The click is logged before any navigation and even when the item has
                            // no URL, in which case carousel_link is empty; the position is
                            // zero-based, so the first item is reported as "1", and the text is
                            // lower-cased.
                            activity.requireAnalyticsHelper().trackEvent(name = "carousel_click",
                                mapOf(
                                    "carousel_text" to item.analyticsText.lowercase(),
                                    "carousel_link" to (url ?: ""),
                                    "carousel_position" to (interaction.position + 1).toString()
                                )
                            )
                            // Items without an action URL do nothing beyond the analytics event
                            // above.
                            if (url != null) {
                                // In-app links are routed through DeepLinkActivity
                                if (url.startsWith("chevronpay")) {
                                    val deepLinkIntent = Intent(activity, DeepLinkActivity::class.java)
                                    deepLinkIntent.data = Uri.parse(url)
                                    activity.startActivity(deepLinkIntent)
                                } else {
                                    // All other URLs, web ones included, open in a custom tab
                                    // instead of inside the app.
                                    activity.openCustomTab(url, false)
                                }
                            }
                        }
                        is HomeInteractions.SurveysSelected -> {
                            activity.navigateTo(
                                SurveysActivity::class
                            )
                            // The surveys event is logged under "Home" with the current value of
                            // SurveysHolder.surveys, read at the moment of the click.
                            activity.requireAnalyticsHelper().trackSurveysViewed(
                                "Home",
                                SurveysHolder.surveys.value
                            )
                        }
                        is HomeInteractions.NavigateToMenuSelected -> {
                            // Opening the menu, like the tab switches below, stays on this
                            // activity; only the click is recorded.
                            activity.openMenu()
                            activity.trackButtonCtaClick(interaction.text)
                        }
                        is HomeInteractions.NavigateToStoreLocatorSelected -> {
                            activity.navigateTo(
                                StoreLocatorActivity::class
                            )
                            activity.trackButtonCtaClick(interaction.text)
                        }
                        is HomeInteractions.SignInSelected -> {
                            activity.navigateTo(
                                StartWithPhoneActivity::class
                            )
                            activity.trackButtonCtaClick(interaction.text)
                        }
                        is HomeInteractions.NavigateToHomeSelected -> {
                            (activity.viewModel as HomeViewModel).setNavState(HomeViewModel.HomeNavState.HOME)
                            activity.trackButtonCtaClick(interaction.text)
                        }
                        is HomeInteractions.NavigateToWalletSelected -> {
                            (activity.viewModel as HomeViewModel).setNavState(HomeViewModel.HomeNavState.WALLET)
                            activity.trackButtonCtaClick(interaction.text)
                        }
                        is HomeInteractions.PayAtPumpSelected -> {
                            (activity.viewModel as HomeViewModel).startPayment(origin = PayOrigin.PAY_AT_PUMP)
                            activity.trackButtonCtaClick(interaction.text)
                        }
                        is HomeInteractions.PayInsideSelected -> {
                            (activity.viewModel as HomeViewModel).startPayment(origin = PayOrigin.PAY_INSIDE)
                            activity.trackButtonCtaClick(interaction.text)
                        }
                        is HomeInteractions.PaySelected -> {
                            (activity.viewModel as HomeViewModel).startPayment(origin = null)
                            activity.trackButtonCtaClick(interaction.text)
                        }
                        // This branch and the next are matched as objects, not with is; both do
                        // nothing when the nearest store item is still null.
                        HomeInteractions.NearestStoreSelected -> {
                            (activity.viewModel as HomeViewModel).nearestStoreItemFlow.value?.run {
                                storeEvent?.apply {
                                    // The store is wrapped in an Event so that an observer can
                                    // take it only once through getContentIfNotHandled; nothing is
                                    // posted when storeEvent is null.
                                    postValue(Event(store))
                                }
                            }
                        }
                        HomeInteractions.NearestStoreNavigationSelected -> {
                            (activity.viewModel as HomeViewModel).nearestStoreItemFlow.value?.run {
                                // Navigation is left to the item's own postStoreEvent, unlike the
                                // branch above, which posts the store directly.
                                postStoreEvent()
                            }
                        }
                    }
                }
            )
        }
    }
}
