/*
 * A selection callback that does nothing, for the offer promotion preview.
 */
package com.fenbenix.chevron.feature.home.views

internal object OfferPromotionPreviewCallback:
    () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
