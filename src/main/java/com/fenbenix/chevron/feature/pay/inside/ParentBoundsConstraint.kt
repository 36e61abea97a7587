/*
 * Pins a composable's bottom, start and end edges to its ConstraintLayout parent; with no top link
 * it rests on the parent's bottom edge, centred horizontally.
 */
package com.fenbenix.chevron.feature.pay.inside

import androidx.constraintlayout.compose.ConstrainScope

object ParentBoundsConstraint: Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
