/*
 * Pins an element to the parent's bottom edge and stretches its width between 30dp insets from the
 * parent's start and end.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object BottomConstraint : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      bottom.linkTo(parent.bottom)
      start.linkTo(parent.start, 30.dp)
      end.linkTo(parent.end, 30.dp)
      width = Dimension.fillToConstraints
    }
  }
}
