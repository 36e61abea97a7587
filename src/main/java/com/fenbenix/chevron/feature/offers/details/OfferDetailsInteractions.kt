/*
 * Lists every user action the offer details feature can receive as a closed set of singleton
 * objects, so a `when` over them can be exhaustive.
 */
package com.fenbenix.chevron.feature.offers.details

sealed class OfferDetailsInteractions {
    data object OpenRewardCenter : OfferDetailsInteractions()
    data object Minus : OfferDetailsInteractions()
    data object Plus : OfferDetailsInteractions()
    data object Activate : OfferDetailsInteractions()
    data object Redeem : OfferDetailsInteractions()
    data object Back : OfferDetailsInteractions()
    data object BybeOfferBottomSheetClosed : OfferDetailsInteractions()
}
