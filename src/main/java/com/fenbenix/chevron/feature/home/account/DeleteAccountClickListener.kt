/*
 * Handles button clicks in account dialogs, where mode picks the action and also fixes which types
 * the casts expect. Modes 0 and 1 need a MyAccountActivity with a Dialog target. Any other mode
 * needs a DeleteAccountActivity with a DeleteAccountViewModel target.
 */
package com.fenbenix.chevron.feature.home.account

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity

/**
 * Click handling for account dialogs; [mode] selects the action.
 */
class DeleteAccountClickListener(
    val activity: BaseChevronActivity<*>,
    val target: Any,
    val mode: Int) : View.OnClickListener {

    /**
     * Builds the mode 1 listener, which only dismisses deleteAlert and records the click. Its
     * arguments come in the reverse order of the primary constructor's.
     */
    constructor(deleteAlert: AlertDialog, activity: MyAccountActivity)
            : this(activity, deleteAlert, 1)

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                with(activity as MyAccountActivity) {
                    val dialog = target as Dialog
                    // Mode 0 navigates to AddPaymentMethodActivity before dismissing the dialog
                    // and recording the click.
                    navigateTo(AddPaymentMethodActivity::class)
                    dialog.dismiss()
                    BaseChevronActivity.trackButtonClick(this, view)
                }
            }
            1 -> {
                with(activity as MyAccountActivity) {
                    val dialog = target as Dialog

                    dialog.dismiss()
                    BaseChevronActivity.trackButtonClick(this, view)
                }
            }
            else -> {
                with(activity as DeleteAccountActivity) {
                    val viewModel = target as DeleteAccountViewModel
                    // Deletion does not start directly from this click. Only the positive button
                    // of this confirmation alert runs the deletion.
                    createBasicAlert(null).run {
                        builder.setMessage(R.string.chevron_account_delete_confirm_warning_message)
                        setPositiveButton(R.string.chevron_account_delete_confirm_warning_button) {
                            DeleteAccountSubmitAction(viewModel)()
                        }
                        setNegativeButton(R.string.cancel)
                        show()
                    }
                }
            }
        }

    }
}
