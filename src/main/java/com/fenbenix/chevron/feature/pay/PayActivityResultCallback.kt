/*
 * Feeds the results of launched activities and fragments back into a BasePayActivity and its view
 * model, with the constructor's resultType deciding what each result means. Activity results of
 * type 1 start ACH linking. Other activity result types read a returned PayMethod and select it if
 * the view model validates it, and only types other than 0 and 1 then go on to payment. Fragment
 * results of type 2 carry a chosen method, and any other type asks for a new method to be added.
 */
package com.fenbenix.chevron.feature.pay

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import com.fenbenix.chevron.model.PayMethod

class PayActivityResultCallback(
    private val activity: BasePayActivity<*>,
    private val resultType: Int
) : ActivityResultCallback<ActivityResult>, FragmentResultListener {

    override fun onActivityResult(result: ActivityResult) {
        when (resultType) {
            1 -> {
                // Only RESULT_OK starts linking; a cancelled result or any other code does
                // nothing.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.achHelper.linkAch(
                        activity.viewModel.screenId(), activity.viewModel.viewModelJob
                    )
                }
            }
            0 -> {
                val data = result.data
                // From Android 13 the typed lookup is used; before that, the deprecated call is
                // cast with as?, so an extra of another type gives null rather than throwing.
                val payMethod  = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getSerializableExtra("SELECTED_PAY_METHOD_EXTRA", PayMethod::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data?.getSerializableExtra("SELECTED_PAY_METHOD_EXTRA") as? PayMethod
                }
                val model = activity.viewModel
                // The default-method dialog appears only when a method came back and no default
                // change is already held, and it is shown before the selection itself is applied.
                if (payMethod != null && model.setDefaultPaymentMethod.value == null) {
                    activity.showSetDefaultPayMethodDialog(false, false)
                }
                // This is cleared even when no method came back, unlike the branch below, which
                // clears it only for a non-null method.
                model.paymentMethodsRequested = false
                if (payMethod != null) {
                    if (model.validatePayMethod(payMethod)) {
                        model.setSelectedPayMethod(payMethod)
                    }
                }
            }
            else -> {
                val payMethod  = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getSerializableExtra("SELECTED_PAY_METHOD_EXTRA", PayMethod::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.data?.getSerializableExtra("SELECTED_PAY_METHOD_EXTRA") as? PayMethod
                }
                payMethod?.let {
                    activity.viewModel.paymentMethodsRequested = false
                    if (activity.viewModel.validatePayMethod(it)) {
                        activity.viewModel.setSelectedPayMethod(it)
                        activity.viewModel.proceedToPayment()
                    }
                }
            }
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (resultType) {
            2 -> {
                val payMethod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    result.getSerializable("PAY_METHOD_SELECTED", PayMethod::class.java)
                else
                    @Suppress("DEPRECATION")
                    result.getSerializable("PAY_METHOD_SELECTED") as? PayMethod

                payMethod?.let {
                    activity.viewModel.paymentMethodsRequested = false
                    if (activity.viewModel.validatePayMethod(it)) {
                        activity.viewModel.setSelectedPayMethod(it)
                    }
                    // The dialog is shown whenever a method arrived, whether or not validation
                    // accepted it.
                    activity.showSetDefaultPayMethodDialog(true, true)
                }
            }
            else -> {
                // Any fragment result other than type 2 ignores its key and bundle and asks for a
                // new method to be added.
                activity.viewModel.paymentMethodsRequested = true
                PayEvents.post(Unit, activity.viewModel.addPaymentMethodEvent)
            }
        }
    }
}
