/*
 * Button handler that opens the add-payment-method screen, closes the dialog it belongs to and
 * records the tap with the activity's click tracking.
 */
package com.fenbenix.chevron.feature.base

import android.app.Dialog
import android.view.View
import com.fenbenix.chevron.feature.home.account.AddPaymentMethodActivity

internal class AddPaymentClickListener(
    private val activity: BaseChevronActivity<*>,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.navigateTo(AddPaymentMethodActivity::class)
        dialog.dismiss()
        BaseChevronActivity.trackButtonClick(activity, v!!)
    }
}
