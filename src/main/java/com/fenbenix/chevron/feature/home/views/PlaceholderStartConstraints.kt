/*
 * Ties the placeholder image's start to the parent's start; linking top and bottom to the parent
 * centers it vertically.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.constraintlayout.compose.ConstrainScope

internal object PlaceholderStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
