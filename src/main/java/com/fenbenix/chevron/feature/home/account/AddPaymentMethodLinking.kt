/*
 * Routes a payment-method link request according to whether the user has a PIN. With a PIN,
 * Braintree-backed types open the Braintree request, ACH goes to the ACH helper, and any other
 * type updates the error state and reports a non-fatal exception. Without a PIN, the requested
 * type is stored in the shared reference and PIN creation is launched first.
 */
package com.fenbenix.chevron.feature.home.account

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.fenbenix.chevron.feature.security.pin.CreatePinActivity
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.utils.NonFatalLogger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun linkPaymentMethod(
    scope: CoroutineScope,
    viewModel: AddPaymentMethodViewModel,
    payMethodType: PayMethodType,
    selectedType: Ref.ObjectRef<PayMethodType?>,
    activity: AddPaymentMethodActivity,
    createPinLauncher: ActivityResultLauncher<Intent>,
) {
    if (viewModel.localUserHelper.hasPin()) {
        when {
            // This branch is checked first, so a type that passes isBrainTreeType never reaches
            // the ACH branch.
            payMethodType.isBrainTreeType() -> AddPaymentMethodActivity.requestBrainTreePayment(
                activity,
                viewModel,
                payMethodType,
            )
            payMethodType == PayMethodType.ACH -> {
                val job = viewModel.viewModelJob
                activity.achHelper.linkAch(viewModel.screenId(), job)
            }
            else -> {
                viewModel.handleException()
                val exception = IllegalStateException("linkServiceRequested doesn't support ${payMethodType.name} type!")
                // Reported as non-fatal when a logger is installed
                NonFatalLogger.logger?.invoke(exception)
            }
        }
    } else {
        // Remember the requested type so linking can resume once a PIN has been created
        selectedType.element = payMethodType
        // The caller's launcher handles the PIN-creation result.
        activity.launchActivityForResult(createPinLauncher, CreatePinActivity::class)
    }
}
