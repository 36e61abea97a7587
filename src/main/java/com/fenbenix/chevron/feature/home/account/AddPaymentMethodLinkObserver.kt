/*
 * Bridges a pay-method selection into the suspending linkPaymentMethod routine. It passes along
 * the view model, the launcher and the Ref.ObjectRef holder, which callers share by reference.
 */
package com.fenbenix.chevron.feature.home.account

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.fenbenix.chevron.model.PayMethodType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Handles a chosen pay method type by starting its flow on the activity's lifecycle scope.
 */
class AddPaymentMethodLinkObserver(
    private val activity: AddPaymentMethodActivity,
    private val model: AddPaymentMethodViewModel,
    private val resultRef: Ref.ObjectRef<PayMethodType?>,
    private val launcher: ActivityResultLauncher<Intent>
) : Function1<PayMethodType, Unit> {
    override fun invoke(payMethodType: PayMethodType) {
        // lifecycleScope is cancelled when the activity is destroyed, so the linking work never
        // outlives the screen.
        activity.lifecycleScope.launch {
            // Here this is the new coroutine's CoroutineScope.
            linkPaymentMethod(this, model, payMethodType, resultRef, activity, launcher)
        }
    }
}
