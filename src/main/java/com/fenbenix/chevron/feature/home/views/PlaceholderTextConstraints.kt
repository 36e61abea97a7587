/*
 * Places the placeholder text column between the given reference's end and the parent's end,
 * spanning the parent vertically.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PlaceholderTextConstraints(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(reference.end)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        // fillToConstraints makes both sizes match the space between the linked anchors rather
        // than the content.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }
}
