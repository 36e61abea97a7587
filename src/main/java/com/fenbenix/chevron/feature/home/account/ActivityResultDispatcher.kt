/*
 * Sends an activity result to the host screen chosen by requestType; results other than RESULT_OK
 * are ignored. With 0, the PayMethod in the result intent goes to AddPaymentMethodActivity; any
 * other value makes EnterNewPhoneActivity finish with RESULT_OK.
 */
package com.fenbenix.chevron.feature.home.account

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.model.PayMethod

class ActivityResultDispatcher(val activity: BaseChevronActivity<*>, val requestType: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (requestType) {
            // The host must be an AddPaymentMethodActivity here, or this cast throws
            // ClassCastException.
            0 -> (activity as AddPaymentMethodActivity).also { paymentMethodActivity ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // If the intent is null, or the extra is missing or not a PayMethod,
                    // onPaymentMethodLinked is not called.
                    result.data?.run {
                        // The typed getParcelableExtra exists only from API 33. Older releases
                        // use the untyped call with a safe cast.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            getParcelableExtra("SELECTED_PAY_METHOD_EXTRA", PayMethod::class.java)
                        } else {
                            getParcelableExtra("SELECTED_PAY_METHOD_EXTRA") as? PayMethod
                        }
                    }?.let {
                        paymentMethodActivity.onPaymentMethodLinked(it)
                    }
                }
            }

            else ->(activity as EnterNewPhoneActivity).also { enterNewPhoneActivity ->
                if (result.resultCode == Activity.RESULT_OK) {
                    enterNewPhoneActivity.run {
                        // The result is set before finish so the screen that opened this one also
                        // gets RESULT_OK.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }
}
