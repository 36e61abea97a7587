/*
 * Turns an entered string into a PinAuthInteraction for the callback: branch 0 sends
 * EnterPinChange and any other branch sends ResetPin.
 */
package com.fenbenix.chevron.feature.security.auth

class PinAuthInteractionWrapper(
    val callback: (PinAuthInteraction) -> Unit,
    val branch: Int
) : (String) -> Unit {

    override fun invoke(value: String) {
        when (branch) {
            0 -> callback(PinAuthInteraction.EnterPinChange(value))
            else -> callback(PinAuthInteraction.ResetPin(value))
        }
    }
}
