/*
 * Routes results from launched activities, fragment result requests and Google Pay task results
 * into the pay activity's view model, with the resultKind fixed at construction deciding how the
 * untyped result is read. Kinds 0 and 4 read a selected pay method from the returned intent, kind
 * 1 finishes an ACH flow on success, and any other activity kind is read as a payment task result.
 * For fragment results, kind 2 carries a selected method and every other kind just fires a view
 * model event.
 */
package com.fenbenix.chevron.feature.pay

import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.utils.currentBrand

/**
 * resultKind must match the contract or request this instance is registered for, since the
 * unchecked casts below throw ClassCastException on a mismatched result type.
 */
public class PayResultListener(
    val payActivity: BasePayActivity,
    val resultKind: Int
) : ActivityResultCallback<Any?>, FragmentResultListener {
    override fun onActivityResult(result: Any?) {
        val activity = payActivity
        when (resultKind) {
            0 -> {
                val result = result as ActivityResult
                val data = result.data
                val payMethodSelected: PayMethod? = if (data != null) {
                    // API 33 added the class-typed getter; older levels use the untyped one, where
                    // as? turns a value of the wrong type into null instead of a crash.
                    if (Build.VERSION.SDK_INT >= 33) data.getSerializableExtra("SELECTED_PAY_METHOD_EXTRA", PayMethod::class.java) else data.getSerializableExtra("SELECTED_PAY_METHOD_EXTRA") as? PayMethod
                } else null
                // This reads paymentState before the selection below, so the refresh runs only
                // when a non-default method comes back while nothing is selected yet; moving it
                // after selectPayMethod would change the outcome.
                if (payMethodSelected != null && !payMethodSelected.isDefault && ((activity.getViewModel() as BasePayViewModel).paymentState.value as PaymentState).selectedPayMethod == null) {
                    payActivity.refreshPayMethods(manualItemExpanded = false, refreshShowCheckout = false)
                }
                with(activity.getViewModel() as BasePayViewModel) {
                    if (payMethodSelected != null && shouldSelectPayMethod(payMethodSelected)) {
                        selectPayMethod(payMethodSelected)
                    }
                }
            }
            1 -> {
                val result = result as ActivityResult
                // -1 is Activity.RESULT_OK, so a cancelled ACH screen leaves nothing handled.
                if (result.resultCode == -1) {
                    val achHelper = payActivity.achHelper
                    achHelper.handleAchResult(payActivity.getViewModel().getCoroutineScope(), payActivity.getViewModel().viewModelJob)
                }
            }
            4 -> {
                val result = result as ActivityResult
                val data = result.data
                if (data != null) {
                    val payMethodSelected = if (Build.VERSION.SDK_INT >= 33) data.getSerializableExtra("SELECTED_PAY_METHOD_EXTRA", PayMethod::class.java) else data.getSerializableExtra("SELECTED_PAY_METHOD_EXTRA") as? PayMethod
                    payMethodSelected?.let {
                        with((payActivity.getViewModel()) as BasePayViewModel) {
                            if (shouldSelectPayMethod(it)) {
                                selectPayMethod(it)
                                // Unlike kind 0, this path also notifies the view model of the
                                // change and never refreshes the method list.
                                onPayMethodChanged()
                            }
                        }
                    }
                }
            }
            else -> {
                val result = result as ApiTaskResult<*>
                val status = result.status
                when (status.statusCode) {
                    0 -> {
                        // Status 0 is the success code; a success with no PaymentData is still
                        // reported through showError.
                        val paymentData = result.result as PaymentData?
                        if (paymentData != null) {
                            (payActivity.getViewModel() as BasePayViewModel).processPaymentData(data = paymentData)
                        } else (payActivity.getViewModel() as BaseChevronViewModel).showError()
                    }
                    // Other statuses are only read, nothing further is done with them
                    1 -> {
                        status.statusCode
                        status.statusMessage
                        currentBrand
                    }
                    else -> {
                        status.statusCode
                        currentBrand
                    }
                }
            }
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val activity = payActivity
        when (resultKind) {
            2 -> {
                val payMethodSelected: PayMethod? =
                    if (Build.VERSION.SDK_INT >= 33) bundle.getSerializable("PAY_METHOD_SELECTED", PayMethod::class.java) else bundle.getSerializable("PAY_METHOD_SELECTED") as? PayMethod
                payMethodSelected?.let {
                    with(activity.getViewModel() as BasePayViewModel) {
                        if (shouldSelectPayMethod(it)) {
                            selectPayMethod(it)
                        }
                    }
                    // Runs after selection and only when the bundle held a method, with both flags
                    // true unlike kind 0.
                    activity.refreshPayMethods(manualItemExpanded = true, refreshShowCheckout = true)
                }
            }
            else -> {
                val element = (activity.getViewModel() as BasePayViewModel).fragmentResultEvent
                // Assigning Unit every time acts as a signal; the value itself carries nothing.
                element.value = Unit
            }
        }
    }
}
