/*
 * Maps a string from a PIN edit field to an EditPinInteraction for the callback: branch 0 sends
 * CheckPinChange, 1 ResetPin, 2 CreatePinChange and any other VerifyPinChange.
 */
package com.fenbenix.chevron.feature.security.pin.edit

class EditPinInteractionWrapper(
    val callback: (EditPinInteraction) -> Unit,
    val branch: Int
) : (String) -> Unit {

    override fun invoke(value: String) {
        when (branch) {
            0 -> callback(EditPinInteraction.CheckPinChange(value))
            1 -> callback(EditPinInteraction.ResetPin(value))
            2 -> callback(EditPinInteraction.CreatePinChange(value))
            else -> callback(EditPinInteraction.VerifyPinChange(value))
        }
    }
}
