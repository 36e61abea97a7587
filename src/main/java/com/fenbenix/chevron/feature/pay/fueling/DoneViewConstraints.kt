/*
 * Places a composable 8 dp below the given reference and stretches it across the parent with 30 dp
 * margins on each side.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class DoneViewConstraints(private val reference: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(reference.bottom, margin = 8.dp)
        constrainScope.start.linkTo(constrainScope.parent.start, margin = 30f.dp)
        constrainScope.end.linkTo(constrainScope.parent.end, margin = 30f.dp)
        // Makes the width follow the start and end links rather than the content's own size.
        constrainScope.width = Dimension.fillToConstraints
    }
}
