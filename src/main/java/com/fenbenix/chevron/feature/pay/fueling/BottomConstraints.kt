package com.fenbenix.chevron.feature.pay.fueling

import androidx.constraintlayout.compose.ConstrainScope

/** Pin to the bottom of the parent, spanning its width. */
private object BottomConstraints : (ConstrainScope) -> Unit {
    /**
     * No top link or height is set, so the element keeps its measured height.
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
