/*
 * Shared ConstraintLayout block that pins an element to the parent's top and links both sides to
 * the parent's, centering it horizontally.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.constraintlayout.compose.ConstrainScope

internal object HeaderConstraint : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
