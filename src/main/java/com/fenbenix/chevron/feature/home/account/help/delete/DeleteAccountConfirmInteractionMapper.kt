/*
 * Turns a string callback into delete-account confirmation interactions, choosing the interaction
 * by the mode fixed at construction.
 */
package com.fenbenix.chevron.feature.home.account.help.delete

// mode: 0 = submit click, 1 = cancel click, anything else = confirmation text changed
class DeleteAccountConfirmInteractionMapper(
    val callback: (CaDeleteAccountConfirmInteraction) -> Unit,
    val mode: Int
) : (String) -> Unit {

    override fun invoke(payload: String) {
        callback(
            when (mode) {
                // The payload is dropped here; the other two cases carry it.
                0 -> CaDeleteAccountConfirmInteraction.SubmitClick
                1 -> CaDeleteAccountConfirmInteraction.CancelClick(payload)
                else -> CaDeleteAccountConfirmInteraction.ConfirmationTextChanged(payload)
            }
        )
    }
}
