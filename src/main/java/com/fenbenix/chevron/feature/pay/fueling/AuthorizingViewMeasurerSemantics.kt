/*
 * Wraps a constraint layout Measurer as a semantics block, which registers that measurer as the
 * design info provider on any receiver it is applied to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class AuthorizingViewMeasurerSemantics(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.setDesignInfoProvider(measurer)
    }
}
