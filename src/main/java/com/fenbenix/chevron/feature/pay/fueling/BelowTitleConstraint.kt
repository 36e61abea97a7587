/*
 * Places an element 8dp below the given reference and stretches it across the parent with 30dp
 * side insets; the begin-fueling screen uses it under the instruction.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowTitleConstraint(
  private val title: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      top.linkTo(title.bottom, 8.dp)
      start.linkTo(parent.start, 30.dp)
      end.linkTo(parent.end, 30.dp)
      width = Dimension.fillToConstraints
    }
  }
}
