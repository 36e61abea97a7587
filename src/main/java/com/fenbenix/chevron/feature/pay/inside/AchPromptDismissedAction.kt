/*
 * Turns a no-argument call into an AchPromptDismissed interaction sent to the stored callback.
 */
package com.fenbenix.chevron.feature.pay.inside

class AchPromptDismissedAction (private val onInteraction: (PayInsideInteraction) -> Unit): Function0<Unit> {
    override operator fun invoke() {
        onInteraction(PayInsideInteraction.AchPromptDismissed)
    }
}
