/*
 * Holds one ComposableLambda, created once with a fixed key and tracking off, whose body is
 * SharedComposableLambdas(16).
 */
package com.fenbenix.chevron.feature.offers.details.views

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenbenix.chevron.feature.home.storeselector.SharedComposableLambdas

// Composable lambda singletons of OfferDetailsProgressView
object `ComposableSingletons$OfferDetailsProgressViewKt` {
    @JvmField
    val lambda1: ComposableLambda = composableLambdaInstance(-1736809396, false, SharedComposableLambdas(16))
}
