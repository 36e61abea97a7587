/*
 * Places an element 48dp above the given Lottie reference's top and centers it horizontally
 * between the parent's start and end edges.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AboveLottieConstraint(
  private val lottie: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      bottom.linkTo(lottie.top, 48.dp)
      start.linkTo(parent.start)
      end.linkTo(parent.end)
    }
  }
}
