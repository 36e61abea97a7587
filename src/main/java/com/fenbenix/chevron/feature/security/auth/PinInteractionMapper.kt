package com.fenbenix.chevron.feature.security.auth

/**
 * Forwards PIN text input as an enter-PIN or reset-PIN [PinAuthInteraction], selected by [kind].
 */
class PinInteractionMapper(
    val onInteraction: (PinAuthInteraction) -> Unit,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Kind 0 maps to EnterPinChange; every other value, not only 1, maps to ResetPin.
        when (kind) {
            0 -> onInteraction(PinAuthInteraction.EnterPinChange(text))
            else -> onInteraction(PinAuthInteraction.ResetPin(text))
        }
    }
}
