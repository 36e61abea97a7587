/*
 * Exposes the shared carousel row lambda as a static JVM field that points to that same instance.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

object ComposableSingletonsHomeCarouselListViewKt {

  @JvmField
  val lambda: @Composable RowScope.() -> Unit = brandedPreviewsRowLambda
}
