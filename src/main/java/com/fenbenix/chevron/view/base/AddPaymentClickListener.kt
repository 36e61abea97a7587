/*
 * Handles a dialog button click by opening the add-payment-method screen, dismissing the dialog,
 * and then passing the clicked view to the activity's click tracking.
 */
package com.fenbenix.chevron.view.base

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.fenbenix.chevron.view.home.account.AddPaymentMethodActivity

class AddPaymentClickListener(
    private val dialog: AlertDialog,
    private val activity: BaseChevronActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.navigateTo(AddPaymentMethodActivity::class)
        dialog.dismiss()
        activity.trackViewClick(view)
    }
}
