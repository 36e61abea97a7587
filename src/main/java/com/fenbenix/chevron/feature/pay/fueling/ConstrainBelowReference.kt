/*
 * ConstraintLayout rule that puts an item 50 dp below a reference and spans it between the parent
 * edges with 30 dp insets, because fillToConstraints takes the width from the start and end links.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBelowReference(
  private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(reference.bottom, 50.dp)
        scope.start.linkTo(scope.parent.start, 30.dp)
        scope.end.linkTo(scope.parent.end, 30.dp)
        scope.width = Dimension.fillToConstraints
    }

}
