/*
 * Routes the results of launched activities, a Google Pay task and fragment results into the pay
 * activity's view model, and picks the branch by the kind fixed at construction. Kinds 0 and 4
 * read a pay method from the returned intent, kind 1 passes an OK result to achHelper, and kind 2
 * reads a method from a bundle. Any other kind expects an ApiTaskResult.
 */
package com.fenbenix.chevron.feature.pay

import android.app.Activity
import android.os.Build
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener

import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult
import com.fenbenix.chevron.feature.home.account.paymethods.PayMethodIntentReader
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.utils.defaultBrand
import com.fenbenix.core.utils.Event

class PayResultCallback(
	private val activity: BasePayActivity,
	private val kind: Int
) : ActivityResultCallback<Any?>, FragmentResultListener {

	override fun onActivityResult(result: Any?) {
		when (kind) {
			0 -> {
				val activityResult = result as ActivityResult
				val data = activityResult.data
				var method: PayMethod? = null
				if (data != null) {
					// From API 33 the typed reader is used; older versions fall back to
					// getSerializableExtra, and a value of another type becomes null through as?.
					method = (if (Build.VERSION.SDK_INT >= 33) {
						PayMethodIntentReader.readFrom(data)
					} else {
						data.getSerializableExtra("SELECTED_PAY_METHOD_EXTRA") as? PayMethod
					}) as PayMethod?
				}
				// This runs before selection, so the null check sees the payment state as it was
				// before this result.
				if (method != null && !method.isDefault && activity.viewModel.paymentState.value.payMethod == null) {
					activity.updatePayMethodView(false, false)
				}
				val viewModel = activity.viewModel
				if (method != null) {
					// Selection happens only when isNewPayMethod accepts the method; otherwise the
					// result is dropped.
					if (viewModel.isNewPayMethod(method)) {
						viewModel.selectPayMethod(method)
					}
				}
			}
			1 -> {
				val activityResult = result as ActivityResult
				// Any result code other than RESULT_OK is ignored.
				if (activityResult.resultCode == Activity.RESULT_OK) {
					val helper = activity.achHelper
					val job = activity.viewModel.job
					helper.handleResult(activity.viewModel.flowName, job)
				}
			}
			4 -> {
				val activityResult = result as ActivityResult
				val data = activityResult.data
				if (data != null) {
					val method = (if (Build.VERSION.SDK_INT >= 33) {
						PayMethodIntentReader.readFrom(data)
					} else {
						data.getSerializableExtra("SELECTED_PAY_METHOD_EXTRA") as? PayMethod
					}) as PayMethod?
					if (method != null) {
						val viewModel = activity.viewModel
						if (viewModel.isNewPayMethod(method)) {
							viewModel.selectPayMethod(method)
							// Unlike kind 0, this kind continues the payment straight after
							// selecting.
							viewModel.continuePayment()
						}
					}
				}
			}
			else -> {
				val taskResult = result as ApiTaskResult<*>
				val status = taskResult.status
				when (status.statusCode) {
					0 -> {
						// A null PaymentData shows an error instead of reaching onGooglePayData.
						val paymentData = taskResult.result as PaymentData?
						if (paymentData != null) {
							activity.viewModel.onGooglePayData(paymentData)
						} else {
							activity.viewModel.showError()
						}
					}
					1 -> {
						status.statusCode
						status.statusMessage
						defaultBrand
					}
					else -> {
						status.statusCode
						defaultBrand
					}
				}
			}
		}
	}

	override fun onFragmentResult(requestKey: String, result: Bundle) {
		when (kind) {
			2 -> {
				val method = (if (Build.VERSION.SDK_INT >= 33) {
					PayMethodIntentReader.readFromBundle(result)
				} else {
					result.getSerializable("PAY_METHOD_SELECTED") as? PayMethod
				}) as PayMethod?
				if (method != null) {
					val viewModel = activity.viewModel
					if (viewModel.isNewPayMethod(method)) {
						viewModel.selectPayMethod(method)
					}
					// The view is updated for any non-null method, whether or not it was newly
					// selected.
					activity.updatePayMethodView(true, true)
				}
			}
			else -> {
				// Any other kind ignores the key and bundle and only posts a refresh event.
				activity.viewModel.refreshEvent.postValue(Event(Unit))
			}
		}
	}
}
