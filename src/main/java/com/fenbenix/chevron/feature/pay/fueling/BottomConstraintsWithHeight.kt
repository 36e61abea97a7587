package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** Pin to the bottom of the parent, spanning its width, with a fixed height. */
private object BottomConstraintsWithHeight : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // The height is always 200dp whatever the content measures, unlike BottomConstraints,
        // which leaves height to the content.
        height = Dimension.value(200.dp)
    }
}
