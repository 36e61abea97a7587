/*
 * Serves as a no-argument callback that sends onDismissed the AchPromptDismissed interaction.
 */
package com.fenbenix.chevron.feature.pay.fueling

private class AchPromptDismissedHandler(
    val onDismissed: (FuelingDetailsInteraction) -> Unit
) : () -> Unit {
    override fun invoke() = onDismissed(FuelingDetailsInteraction.AchPromptDismissed)
}
