package com.fenbenix.chevron.feature.pay.fueling

/**
 * Adapts the interaction callback into a no-argument handler that always sends CloseSelected.
 */
private class CloseSelectedAction(val onInteraction: (FuelingProcessInteraction) -> Unit): () -> Unit {
    override fun invoke() {
        onInteraction(FuelingProcessInteraction.CloseSelected)
    }
}
