/*
 * While the activity is at least STARTED, collects the view model's payment-method model; on a
 * non-null model it opens the CVV screen with that model and finishes this activity.
 */
package com.fenbenix.chevron.feature.home.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.collectLatest

suspend fun AddPaymentMethodActivity.collectPaymentMethodModel(
    viewModel: AddPaymentMethodViewModel,
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Null models are ignored, and collection stops below STARTED and restarts when the
        // activity is started again.
        viewModel.paymentMethodModel.collectLatest { model ->
            if (model != null) {
                startActivity(CVVActivity.intent(this@collectPaymentMethodModel, model))
                finish()
            }
        }
    }
}
