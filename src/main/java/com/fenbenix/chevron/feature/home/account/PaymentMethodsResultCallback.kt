package com.fenbenix.chevron.feature.home.account

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Result of the add-payment screen opened from the list. In select mode an added method goes back
 * to this screen's caller; otherwise the list is reloaded.
 */
class PaymentMethodsResultCallback(
    private val isEditMode: Boolean,
    private val viewModel: PaymentMethodsViewModel,
    private val activity: PaymentMethodsActivity,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data
        if (!isEditMode && data?.hasExtra(PaymentMethodsActivity.SELECTED_PAY_METHOD_KEY) == true) {
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
        } else {
            viewModel.refreshPaymentMethods()
        }
    }
}
