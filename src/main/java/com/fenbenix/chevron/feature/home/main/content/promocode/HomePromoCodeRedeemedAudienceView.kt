/*
 * Holds a composable BoxScope lambda that draws HomePromoCodeRedeemedAudienceView for
 * STUB_AUDIENCE, with a HomeOfferKeyLambda built from 18 that remember keeps across
 * recompositions.
 */
package com.fenbenix.chevron.feature.home.main.content.promocode

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenbenix.chevron.feature.home.main.content.HomeOfferKeyLambda
import com.fenbenix.chevron.model.RedeemPromoCodeResult

private val audienceViewLambda: @Composable BoxScope.() -> Unit = {
    HomePromoCodeRedeemedAudienceView(
        RedeemPromoCodeResult.STUB_AUDIENCE,
        remember { HomeOfferKeyLambda(18) }
    )
}
