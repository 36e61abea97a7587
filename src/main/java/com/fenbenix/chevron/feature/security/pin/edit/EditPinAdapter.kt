/*
 * Maps one String argument to one of four EditPinInteraction cases chosen by kind and passes it to
 * onInteraction: kind 0 checks, kind 1 resets, kind 2 creates, and any other kind verifies.
 */
package com.fenbenix.chevron.feature.security.pin.edit

class EditPinAdapter(
    private val onInteraction: (EditPinInteraction) -> Unit,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The cast comes before the branch, so every kind needs a String argument or throws
        // ClassCastException.
        val text = p1 as String
        when (kind) {
            0 -> {
                onInteraction(EditPinInteraction.CheckPinChange(text))
            }
            1 -> {
                onInteraction(EditPinInteraction.ResetPin(text))
            }
            2 -> {
                onInteraction(EditPinInteraction.CreatePinChange(text))
            }
            else -> {
            onInteraction(EditPinInteraction.VerifyPinChange(text))
            }
        }
    }
}
