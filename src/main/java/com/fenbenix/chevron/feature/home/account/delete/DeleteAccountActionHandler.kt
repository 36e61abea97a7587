/*
 * Handles the delete-account screen's interactions through one function object whose behaviour is
 * picked by an integer kind. With kind 0, Back closes the screen, and Delete opens a yes/no
 * confirmation whose yes button asks the view model to delete the account. Any other kind treats
 * the captured value as a callback and always passes it Delete.
 */
package com.fenbenix.chevron.feature.home.account.delete

import com.fenbenix.chevron.R
import com.fenbenix.core.utils.Alert

// kind 0 handles screen interactions for the activity; any other kind forwards a Delete interaction to a callback.
class DeleteAccountActionHandler(
    private val captured: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = captured as DeleteAccountActivity
                val action = p1 as DeleteAccountInteractions
                when (action) {
                    DeleteAccountInteractions.Back -> activity.finishScreen()
                    DeleteAccountInteractions.Delete -> {
                        val alert: Alert = activity.createAlert(null)
                        alert.builder.setMessage(R.string.confirm_delete_account_msg)
                        // The deletion request runs only from the yes button, so choosing no
                        // leaves the account untouched.
                        alert.setButton(
                            R.string.common_yes,
                            { activity.viewModel.requestDeleteAccount() }
                        )
                        alert.setCancelButton(R.string.common_no)
                        // show() comes last, so the dialog appears with its message and both
                        // buttons already set.
                        alert.show()
                    }
                }
                return Unit
            }
            else -> {
                // At runtime only the Function1 type is checked, since its parameter types are
                // erased.
                val callback = captured as Function1<DeleteAccountInteractions, Unit>
                callback(DeleteAccountInteractions.Delete)
                return Unit
            }
        }
    }
}
