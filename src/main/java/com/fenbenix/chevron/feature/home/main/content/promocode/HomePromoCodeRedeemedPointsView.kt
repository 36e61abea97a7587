/*
 * Holds a composable BoxScope lambda that draws HomePromoCodeRedeemedPointsView for STUB_POINTS,
 * with a HomeOfferKeyLambda built from 19 that remember keeps across recompositions.
 */
package com.fenbenix.chevron.feature.home.main.content.promocode

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenbenix.chevron.feature.home.main.content.HomeOfferKeyLambda
import com.fenbenix.chevron.model.RedeemPromoCodeResult

private val pointsViewLambda: @Composable BoxScope.() -> Unit = {
    HomePromoCodeRedeemedPointsView(
        RedeemPromoCodeResult.STUB_POINTS,
        remember { HomeOfferKeyLambda(19) }
    )
}
