/*
 * Semantics block that attaches the layout's Measurer as the design info provider, so layout
 * details are exposed through the semantics tree.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class PaymentBaseInformationSemantics(
    private val measurer: Measurer
): (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDesignInfoProvider(measurer)
    }

}
