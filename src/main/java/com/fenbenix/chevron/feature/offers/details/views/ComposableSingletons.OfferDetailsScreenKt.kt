/*
 * Holds eight ComposableLambda instances, each created once with its own fixed key and tracking
 * off, with bodies SharedComposableLambdas(18) through (25) for lambda1 to lambda8 in order.
 */
package com.fenbenix.chevron.feature.offers.details.views

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenbenix.chevron.feature.home.storeselector.SharedComposableLambdas

// Composable lambda singletons of OfferDetailsScreen
object `ComposableSingletons$OfferDetailsScreenKt` {
    @JvmField
    val lambda1: ComposableLambda = composableLambdaInstance(-1358295538, false, SharedComposableLambdas(18))

    @JvmField
    val lambda2: ComposableLambda = composableLambdaInstance(-720492422, false, SharedComposableLambdas(19))

    @JvmField
    val lambda3: ComposableLambda = composableLambdaInstance(-1500072916, false, SharedComposableLambdas(20))

    @JvmField
    val lambda4: ComposableLambda = composableLambdaInstance(378305392, false, SharedComposableLambdas(21))

    /**
     * Each body index follows the field number as N + 17, so lambda5 gets 22 and lambda8 gets 25.
     */
    @JvmField
    val lambda5: ComposableLambda = composableLambdaInstance(1495733791, false, SharedComposableLambdas(22))

    @JvmField
    val lambda6: ComposableLambda = composableLambdaInstance(-949452299, false, SharedComposableLambdas(23))

    @JvmField
    val lambda7: ComposableLambda = composableLambdaInstance(294726331, false, SharedComposableLambdas(24))

    @JvmField
    val lambda8: ComposableLambda = composableLambdaInstance(-818792347, false, SharedComposableLambdas(25))
}
