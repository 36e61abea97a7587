/*
 * Semantics block that sets the ConstraintLayout measurer as the node's designInfoProvider, making
 * its layout information available through semantics.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DoneViewSemantics(
  private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }

}
