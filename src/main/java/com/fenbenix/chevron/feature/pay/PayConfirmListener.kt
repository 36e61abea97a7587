package com.fenbenix.chevron.feature.pay

import android.app.Dialog
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.fenbenix.chevron.feature.base.BaseChevronActivity

class PayConfirmListener : View.OnClickListener {
    private var dialog: Dialog
    private var payActivity: BasePayActivity
    private var action: Int

    /**
     * This form always builds a cancel listener; confirm and reject buttons need the
     * three-argument constructor with an explicit action.
     */
    constructor (dialog: AlertDialog, payActivity: BasePayActivity) : this(payActivity, dialog, CANCEL_CONFIRMATION)

    /**
     * Constructor - Listener for User Input for the dialog
     *
     * @param payActivity BasePayActivity activity corresponding to the pay activity
     * @param dialog Dialog pop-up for pay confirmations
     * @param action Action corresponding to type of button clicked
     */
    constructor(payActivity: BasePayActivity, dialog: AlertDialog, action: Int) {
        this.payActivity = payActivity
        this.dialog = dialog
        this.action = action
    }

    override fun onClick(view: View) {
        // Call preferred method given by action
        when (action) {
            // The cast runs on every click, so payActivity.viewModel must be a BasePayViewModel or
            // a ClassCastException is thrown.
            POSITIVE_CONFIRMATION -> {
                (payActivity.viewModel as BasePayViewModel).setConfirmed(true)
                dialog.dismiss()
                BaseChevronActivity.trackClick(payActivity, view)
            }
            NEGATIVE_CONFIRMATION -> {
                (payActivity.viewModel as BasePayViewModel).setConfirmed(false)
                dialog.dismiss()
                BaseChevronActivity.trackClick(payActivity, view)
            }
            else -> {
                // Any action other than 0 or 1 ends here: cancel() fires the dialog's cancel
                // listener before dismissing, and no confirmation value is set.
                dialog.cancel()
                BaseChevronActivity.trackClick(payActivity, view)
            }
        }
    }

    /**
     * These constants are private, so outside callers must pass the raw values 0 to 2.
     */
    private companion object {
        // Button actions handled by this listener
        const val POSITIVE_CONFIRMATION = 0
        const val NEGATIVE_CONFIRMATION = 1
        const val CANCEL_CONFIRMATION = 2
    }
}
