/*
 * Lays out a discount label in a ConstraintLayout: an instance is passed where a ConstrainScope
 * block is expected, and it places the label 8 dp below the given reference.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DiscountLabelConstraints(
    private val info: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(info.bottom, 8.dp)
        start.linkTo(parent.start, 30.dp)
        end.linkTo(parent.end, 30.dp)
        // The width stretches between both 30 dp insets.
        width = Dimension.fillToConstraints
    }
}
