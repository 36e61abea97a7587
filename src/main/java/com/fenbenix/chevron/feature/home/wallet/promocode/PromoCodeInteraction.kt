package com.fenbenix.chevron.feature.home.wallet.promocode

/**
 * What the user does on the promo code screen.
 */
sealed class PromoCodeInteraction {

    /** The back button was tapped. */
    data object CloseSelected : PromoCodeInteraction()

    /** The code field now holds [promoCode]. */
    data class PromoCodeChanged(val promoCode: String) : PromoCodeInteraction()

    /** The add button, labelled [cta], was tapped. */
    data class AddPromoCodeSelected(val cta: String) : PromoCodeInteraction()
}
