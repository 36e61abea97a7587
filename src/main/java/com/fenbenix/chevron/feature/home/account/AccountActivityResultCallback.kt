/*
 * Routes a finished child activity's result back to its host account screen: a successful payment
 * result is unpacked into a PayMethod for the host, while a successful phone result is passed up
 * and the host closed.
 */
package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.model.PayMethod

// Handles activity results for account screens; screenKind 0 is the add-payment-method flow,
// any other value is the enter-new-phone flow.
class AccountActivityResultCallback(
    val host: com.fenbenix.chevron.feature.base.BaseChevronActivity<*>,
    val screenKind: Int
) : androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        when (screenKind) {
            0 -> {
                // The cast throws if host is not an AddPaymentMethodActivity, so screenKind must
                // match the host's type.
                val activity = host as AddPaymentMethodActivity
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    result.data?.let { data ->
                        val pm = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                            // API 33 and up use the typed overload; older versions use the
                            // deprecated one. Both read the same key the sender wrote.
                            data.getParcelableExtra("SELECTED_PAY_METHOD_EXTRA", PayMethod::class.java)
                        else
                            @Suppress("DEPRECATION") data.getParcelableExtra<PayMethod>("SELECTED_PAY_METHOD_EXTRA")
                        // Non-OK results, missing data or a missing extra all end here silently.
                        pm?.let { activity.onPaymentMethodLinked(it) }
                    }
                }
            }
            else -> {
                val activity = host as EnterNewPhoneActivity
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    // Forwards success to this activity's own caller before finishing; otherwise
                    // it would see RESULT_CANCELED.
                    activity.setResult(android.app.Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }

}
