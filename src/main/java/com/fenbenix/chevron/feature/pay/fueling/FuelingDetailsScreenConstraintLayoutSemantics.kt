/*
 * Exposes a ConstraintLayout Measurer to semantics by setting it as each receiver's design info
 * provider.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class FuelingDetailsScreenConstraintLayoutSemantics(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Plain assignment, so repeated invocations leave the same measurer in place.
        receiver.designInfoProvider = measurer
    }
}
