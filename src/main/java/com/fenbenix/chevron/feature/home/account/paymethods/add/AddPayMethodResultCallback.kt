/*
 * Handles results returned to the add-payment-method activity in a mode fixed at construction. A
 * selection result hands the PayMethod read from the intent to the activity, while a pin-creation
 * result continues the flow for the activity's pending type or stops loading, then clears that
 * type.
 */
package com.fenbenix.chevron.feature.home.account.paymethods.add

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.fenbenix.chevron.feature.home.account.paymethods.PayMethodIntentReader
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.utils.NonFatalLogger

// mode: 0 = pay method selection result, anything else = pin creation result
class AddPayMethodResultCallback(
    val activity: AddPayMethodActivity,
    val mode: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // On API 33 and above the method is read through PayMethodIntentReader, on
                    // older versions from the serializable extra; a missing intent or value is
                    // ignored.
                    result.data?.let { data ->
                        val payMethod = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) PayMethodIntentReader.readPayMethod(data)
                        else data.getSerializableExtra("SELECTED_PAY_METHOD_EXTRA") as? PayMethod) as PayMethod?
                        if (payMethod != null) {
                            activity.onPayMethodSelected(payMethod)
                        }
                    }
                }
            }
            else -> {
                // Without a pending type nothing happens, not even the loading reset.
                val type = activity.pendingPayMethodType ?: return
                if (result.resultCode == Activity.RESULT_OK) {
                    if (type.isBrainTreeType()) {
                        activity.startBraintreeFlow(type)
                    } else if (type == PayMethodType.ACH) {
                        val helper = activity.achHelper
                        val job = activity.viewModel.job
                        helper.startAchFlow(activity.viewModel.createAchRequest(), job)
                    } else {
                        // Unsupported types show an error and log a non-fatal exception when a
                        // logger is set.
                        activity.viewModel.showError()
                        val e = IllegalStateException("createPinLauncher doesn't support " + type.name + " type!")
                        NonFatalLogger.logger?.invoke(e)
                    }
                } else {
                    // Any non-OK result only clears the loading flag.
                    activity.viewModel.loading.value = false
                }
                // Cleared after both outcomes, so the next result needs a new pending type.
                activity.pendingPayMethodType = null
            }
        }
    }
}
