/*
 * Holds one ComposableLambda, created once with a fixed key and tracking off, whose body is
 * SharedComposableLambdas(29).
 */
package com.fenbenix.chevron.feature.offers.details.views

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenbenix.chevron.feature.home.storeselector.SharedComposableLambdas

// Composable lambda singletons of OfferDetailsUseOfferUsesView
object `ComposableSingletons$OfferDetailsUseOfferUsesViewKt` {
    @JvmField
    val lambda1: ComposableLambda = composableLambdaInstance(1748132308, false, SharedComposableLambdas(29))
}
