/*
 * Turns a no-argument close callback into a CloseSelected interaction for the shared handler.
 */
package com.fenbenix.chevron.feature.pay.inside

internal class CloseSelectedAction(
    private val onInteraction: (PayInsideInteraction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onInteraction(PayInsideInteraction.CloseSelected)
    }
}
