/*
 * Places an element 50dp below the given Lottie reference and stretches its width between 30dp
 * insets from the parent's start and end, so text wraps within that span.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowLottieConstraint(
  private val lottie: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      top.linkTo(lottie.bottom, 50.dp)
      start.linkTo(parent.start, 30.dp)
      end.linkTo(parent.end, 30.dp)
      width = Dimension.fillToConstraints
    }
  }
}
