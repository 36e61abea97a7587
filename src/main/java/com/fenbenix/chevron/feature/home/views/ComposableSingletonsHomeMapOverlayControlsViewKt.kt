/*
 * Holds one shared ComposableLambda per map overlay control preview body. Each is built once, when
 * the object is first used, so every read of lambda_N returns that same instance rather than a new
 * lambda per composition.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable lambda instances for the map overlay control previews.
 */
object ComposableSingletonsHomeMapOverlayControlsViewKt {
    /**
     * Wraps OverlayControlsPreview1 with its own integer and false. lambda_2 to lambda_7 repeat
     * this with the matching PreviewN, and each uses a different integer.
     */
    val lambda_1: ComposableLambda =
        composableLambdaInstance(-605637742, false, OverlayControlsPreview1)
    val lambda_2: ComposableLambda =
        composableLambdaInstance(2067157244, false, OverlayControlsPreview2)
    val lambda_3: ComposableLambda =
        composableLambdaInstance(-1289278437, false, OverlayControlsPreview3)
    val lambda_4: ComposableLambda =
        composableLambdaInstance(-350746822, false, OverlayControlsPreview4)
    val lambda_5: ComposableLambda =
        composableLambdaInstance(587784793, false, OverlayControlsPreview5)
    val lambda_6: ComposableLambda =
        composableLambdaInstance(278938935, false, OverlayControlsPreview6)
    val lambda_7: ComposableLambda =
        composableLambdaInstance(1217470550, false, OverlayControlsPreview7)
}
