/*
 * Links all four edges to the parent's edges without setting a size, which centers the element
 * within the parent.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.constraintlayout.compose.ConstrainScope

internal object FillParentConstraint : (ConstrainScope) -> Unit {

  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      top.linkTo(parent.top)
      bottom.linkTo(parent.bottom)
      start.linkTo(parent.start)
      end.linkTo(parent.end)
    }
  }
}
