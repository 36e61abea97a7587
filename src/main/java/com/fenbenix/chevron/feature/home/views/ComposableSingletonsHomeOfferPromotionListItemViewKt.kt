package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable lambda instance for the offer promotion list item preview.
 */
object ComposableSingletonsHomeOfferPromotionListItemViewKt {
    /**
     * The offer promotion preview is wrapped once here and reused.
     */
    val lambda_1: ComposableLambda =
        composableLambdaInstance(-148718117, false, OfferPromotionPreview1)
}
