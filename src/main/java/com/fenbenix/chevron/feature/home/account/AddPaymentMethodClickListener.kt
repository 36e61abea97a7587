/*
 * Opens the add-payment-method screen through the given result launcher when a view is clicked, in
 * EDIT mode when editMode is true and SELECT mode otherwise, then records a button click for
 * analytics against the clicked view.
 */
package com.fenbenix.chevron.feature.home.account

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.fenbenix.core.utils.CoreAnalytics

class AddPaymentMethodClickListener(
    val activity: PaymentMethodsActivity,
    val launcher: ActivityResultLauncher<Intent>,
    val editMode: Boolean
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The result goes to whatever callback was registered with launcher.
        activity.launchActivityForResult(
            launcher,
            AddPaymentMethodActivity::class,
            AddPaymentMethodActivity.createArguments(
                if (editMode) AddPaymentMethodMode.EDIT
                else AddPaymentMethodMode.SELECT
            )
        )
        activity.trackViewClick(view, CoreAnalytics.ClickType.BUTTON)
    }
}
