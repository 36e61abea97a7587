/*
 * Places the trailing arrow: centred vertically on one reference, with its end edge pinned to the
 * parent's end.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PaymentBaseInformationArrowConstraints(
    private val above: ConstrainedLayoutReference,
): (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Tying both top and bottom to the reference centres the arrow against it.
            top.linkTo(above.top)
            bottom.linkTo(above.bottom)
            end.linkTo(parent.end)
        }
    }
}
