/*
 * Keeps two composable lambdas as static fields, each wrapping a sibling object's content block
 * under a fixed integer key.
 */
package com.fenbenix.chevron.feature.home

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("all")
object ComposableSingletonsHomeScreenKt {

  /**
   * Both fields pass false as the tracked flag.
   */
  @kotlin.jvm.JvmField
  val `lambda-1`: ComposableLambda =
      composableLambdaInstance(-1235517314, false, HomeScreenAnimatedVisibilityLambda.content)

  @kotlin.jvm.JvmField
  val `lambda-2`: ComposableLambda =
      composableLambdaInstance(-576695383, false, HomeScreenBrandedPreviewsLambda.content)
}
