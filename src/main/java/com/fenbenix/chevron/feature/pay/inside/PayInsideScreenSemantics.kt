/*
 * Wraps a ConstraintLayout Measurer as a semantics block. When applied, it registers that measurer
 * as the receiver's design info provider.
 */
package com.fenbenix.chevron.feature.pay.inside

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class PayInsideScreenSemantics(
    private val measurer: Measurer
) : SemanticsPropertyReceiver.() -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.setDesignInfoProvider(measurer)
    }
}
