/*
 * Pins a child to the parent's top, bottom and start edges.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.constraintlayout.compose.ConstrainScope

internal class PaymentBaseInformationParentConstraints: (ConstrainScope) -> Unit {

    companion object {
        /**
         * Holds no state, so every caller can share this one instance.
         */
        val parentConstraints = PaymentBaseInformationParentConstraints()
    }

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }
    }
}
