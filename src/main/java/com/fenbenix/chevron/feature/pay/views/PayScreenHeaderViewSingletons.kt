/*
 * Holds two composable lambdas, each built once when the object is first accessed, by wrapping the
 * INSTANCE of a new header lambda object under its own fixed integer key.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object PayScreenHeaderViewSingletons {
    val headerLambda1: ComposableLambda =
        composableLambdaInstance(-1957277990, false, PayScreenHeaderViewLambda1().INSTANCE)
    val headerLambda2: ComposableLambda =
        composableLambdaInstance(-1983596538, false, PayScreenHeaderViewLambda2().INSTANCE)
}
