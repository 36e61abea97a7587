/*
 * Handles clicks from the account screens with one listener whose integer mode, fixed at
 * construction, selects the action in onClick. The activity and target are stored as broad types
 * and cast on each click, so a mode paired with the wrong activity or target fails only when the
 * view is clicked.
 */
package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.R
import com.fenbenix.core.utils.CoreAnalytics
import android.app.Dialog
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.core.utils.Alert

// Shared click listener: 0 and 1 act on a dialog of MyAccountActivity, anything else confirms account deletion
class AccountClickListener : View.OnClickListener {

    private val activity: BaseChevronActivity<*>

    private val target: Any

    private val mode: Int

    /**
     * Dialog-only constructor fixes the mode to 1, so a click just dismisses this dialog and
     * tracks the button tap.
     */
    constructor(target: AlertDialog, activity: MyAccountActivity) {
        this.activity = activity
        this.target = target
        mode = 1
    }

    /**
     * The caller must match mode to types: for 0 or 1, activity must be a MyAccountActivity and
     * target a Dialog; for any other value, a DeleteAccountActivity and a DeleteAccountViewModel,
     * or the casts in onClick throw ClassCastException.
     */
    constructor(activity: BaseChevronActivity<*>, target: Any, mode: Int) {
        this.activity = activity
        this.target = target
        this.mode = mode
    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val myAccountActivity = activity as MyAccountActivity
                val dialog = target as Dialog
                // Navigation is requested before the dialog is dismissed, and the click is tracked
                // last.
                myAccountActivity.navigateTo(AddPaymentMethodActivity::class)
                dialog.dismiss()
                myAccountActivity.trackViewClick(view, CoreAnalytics.ClickType.BUTTON)
            }
            1 -> {
                val dialog = target as Dialog
                val myAccountActivity = activity as MyAccountActivity
                dialog.dismiss()
                myAccountActivity.trackViewClick(view, CoreAnalytics.ClickType.BUTTON)
            }
            else -> {
                val deleteAccountActivity: BaseChevronActivity<*> = activity as DeleteAccountActivity
                val viewModel = target as DeleteAccountViewModel
                val alert: Alert = deleteAccountActivity.createBasicAlert(null)
                alert.builder.setMessage(R.string.delete_account_confirm_message)
                // Only the positive button carries an action, which receives the view model; the
                // negative button has no action attached here.
                alert.setPositiveButton(R.string.profile_email_label, DeleteAccountSubmitAction(viewModel))
                alert.setNegativeButton(R.string.add_payment_cancel)
                alert.show()
            }
        }
    }
}
