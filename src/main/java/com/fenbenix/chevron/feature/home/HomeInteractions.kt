/*
 * Defines the closed set of events the home feature can receive; each subtype carries only the
 * data its handling needs, and most carry a cta string.
 */
package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.model.CarouselItem
import com.fenbenix.chevron.model.OfferData

/**
 * Because the class is sealed, a when over these subtypes can be exhaustive, so a new subtype
 * breaks any such when lacking an else branch until it is handled.
 */
sealed class HomeInteractions {
    /**
     * A data object carries no payload, so one shared instance stands for each such event.
     */
    data object RefreshData : HomeInteractions()
    data class NavigateToMenuSelected(val cta: String) : HomeInteractions()
    data class SignInSelected(val cta: String) : HomeInteractions()
    data class NavigateToWalletSelected(val cta: String) : HomeInteractions()
    /**
     * As a data class, equality compares both the offer and isBillboard.
     */
    data class OfferSelected(val offer: OfferData, val isBillboard: Boolean) : HomeInteractions()
    data class ShowBottomError(val error: FenbenixError) : HomeInteractions()
    data class PayAtPumpSelected(val cta: String) : HomeInteractions()
    data class PaySelected(val cta: String) : HomeInteractions()
    data class NavigateToStoreLocatorSelected(val cta: String) : HomeInteractions()
    data class NavigateToHomeSelected(val cta: String) : HomeInteractions()
    data class PayInsideSelected(val cta: String) : HomeInteractions()
    data class HowItWorksSelected(val cta: String, val isLoyaltyEnabled: Boolean) : HomeInteractions()
    data class CarouselItemSelected(val carouselItem: CarouselItem) : HomeInteractions()
    data object SurveysSelected : HomeInteractions()
    data object NearestStoreSelected : HomeInteractions()
    data object NearestStoreNavigationSelected : HomeInteractions()
}
