package com.fenbenix.chevron.feature.home.account

import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.internal.gtm.RwIKSYncBMhcgEYN
import com.fenbenix.chevron.feature.security.pin.CreatePinActivity
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.utils.NonFatalLogger
import kotlin.jvm.internal.Ref

/**
 * Initiates the linking flow for the given payment method type.
 *
 * This function checks if a PIN is set. If not, it navigates to the [CreatePinActivity].
 * If a PIN is set, it delegates to the appropriate payment provider's linking flow (BrainTree or ACH).
 */
internal suspend fun linkPaymentMethod(
    vm: AddPaymentMethodViewModel,
    payMethodType: PayMethodType,
    selectedType: Ref.ObjectRef<PayMethodType?>,
    activity: AddPaymentMethodActivity,
    createPinLauncher: ActivityResultLauncher<*>,
    scope: kotlinx.coroutines.CoroutineScope
)
{
    // The PIN check comes before every provider branch, so no linking flow starts until the user
    // has a PIN.
    val isPinSet = vm.localUserHelper.isPinSet()
    if (isPinSet)
    {
        // Start the linking flow for the corresponding payment provider.
        if (payMethodType.isBrainTreeType)
        {
            AddPaymentMethodActivity.requestBrainTreePayment(activity, vm, payMethodType)
        }
        else if (payMethodType == PayMethodType.ACH)
        {
            activity.achHelper.startLinking(vm.paymentMethodsPage, vm.job)
        }
        else
        {
            vm.setLoading()
            // The exception is created only to be logged. It is not thrown here, so the caller
            // returns normally.
            val illegalStateException =
                RwIKSYncBMhcgEYN.MzXKJy4gPZ42qw5NgYByKRCrUyhc("linkServiceRequested doesn't support ${payMethodType.name} type!")
            if (scope != null)
            {
                NonFatalLogger.logger?.invoke(illegalStateException)
            }
        }
    }
    else
    {
        // User doesn't have a PIN. Store the selected type and navigate to CreatePinActivity.
        selectedType.element = payMethodType
        // The type is stored in the shared ref before launching, so it is still available when
        // CreatePinActivity returns. Nothing is linked on this path.
        activity.launchActivity(createPinLauncher, CreatePinActivity::class)
    }
}
