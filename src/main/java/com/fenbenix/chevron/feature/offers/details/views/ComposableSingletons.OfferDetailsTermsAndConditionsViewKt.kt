/*
 * Holds one ComposableLambda, created once with a fixed key and tracking off, whose body is
 * SharedComposableLambdas(28).
 */
package com.fenbenix.chevron.feature.offers.details.views

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenbenix.chevron.feature.home.storeselector.SharedComposableLambdas

// Composable lambda singletons of OfferDetailsTermsAndConditionsView
object `ComposableSingletons$OfferDetailsTermsAndConditionsViewKt` {
    @JvmField
    val lambda1: ComposableLambda = composableLambdaInstance(-1526498362, false, SharedComposableLambdas(28))
}
