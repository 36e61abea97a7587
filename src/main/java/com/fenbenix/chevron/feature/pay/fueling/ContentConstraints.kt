package com.fenbenix.chevron.feature.pay.fueling

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** Constrain the content between two references, spanning the parent's width and filling the height between them. */
private class ContentConstraints(
    val aboveReference: ConstrainedLayoutReference,
    val belowReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(aboveReference.bottom)
        bottom.linkTo(belowReference.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // Without fillToConstraints the height would wrap the content instead of stretching from
        // aboveReference's bottom to belowReference's top.
        height = Dimension.fillToConstraints
    }
}
