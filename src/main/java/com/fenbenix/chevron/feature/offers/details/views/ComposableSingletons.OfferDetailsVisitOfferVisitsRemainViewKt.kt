/*
 * Holds one ComposableLambda, created once with a fixed key and tracking off, whose body comes
 * from OfferDetailsComposableLambdas(0).
 */
package com.fenbenix.chevron.feature.offers.details.views

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambda singletons of OfferDetailsVisitOfferVisitsRemainView
object `ComposableSingletons$OfferDetailsVisitOfferVisitsRemainViewKt` {
    @JvmField
    val lambda1: ComposableLambda = composableLambdaInstance(656638540, false, OfferDetailsComposableLambdas(0))
}
