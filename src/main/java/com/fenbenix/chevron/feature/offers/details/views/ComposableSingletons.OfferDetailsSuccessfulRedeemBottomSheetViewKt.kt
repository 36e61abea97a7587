/*
 * Holds one ComposableLambda, created once with a fixed key and tracking off, whose body is
 * SharedComposableLambdas(26).
 */
package com.fenbenix.chevron.feature.offers.details.views

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenbenix.chevron.feature.home.storeselector.SharedComposableLambdas

// Composable lambda singletons of OfferDetailsSuccessfulRedeemBottomSheetView
object `ComposableSingletons$OfferDetailsSuccessfulRedeemBottomSheetViewKt` {
    @JvmField
    val lambda1: ComposableLambda = composableLambdaInstance(1801901955, false, SharedComposableLambdas(26))
}
