/*
 * Forwards a selected ACH prompt id to the interaction callback as an AchPromptSelected event.
 */
package com.fenbenix.chevron.feature.pay.inside

internal class AchPromptSelectedAction(
    private val onInteraction: (PayInsideInteraction) -> Unit,
) : (String) -> Unit {
    override fun invoke(id: String) {
        onInteraction(PayInsideInteraction.AchPromptSelected(id))
    }
}
