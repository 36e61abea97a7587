package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

// Exposes the layout measurer to design tooling through semantics.
private class DesignInfoSemantics(val measurer: Measurer): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // Sets only designInfoProvider and adds no other semantics to the node.
        semanticsPropertyReceiver.designInfoProvider = measurer
    }
}
