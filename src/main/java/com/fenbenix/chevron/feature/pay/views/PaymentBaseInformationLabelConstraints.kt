/*
 * Places the label between the leading icon and the trailing arrow, from the parent's top down to
 * the top of the reference named above, which is the value text.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PaymentBaseInformationLabelConstraints(
    private val above: ConstrainedLayoutReference,
    private val icon: ConstrainedLayoutReference,
    private val expand: ConstrainedLayoutReference,
): (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(above.top)
            start.linkTo(icon.end, 16.dp)
            end.linkTo(expand.start)
            // The width spans from the icon's end plus 16dp to the arrow's start.
            width = Dimension.fillToConstraints
        }
    }

}
