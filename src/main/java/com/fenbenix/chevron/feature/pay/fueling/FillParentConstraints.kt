package com.fenbenix.chevron.feature.pay.fueling

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Single shared constraint rule that links all four edges of an item to its parent; a fixed-size
 * item is centred.
 */
internal object FillParentConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }

}
