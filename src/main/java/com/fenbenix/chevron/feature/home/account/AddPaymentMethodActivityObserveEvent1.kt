package com.fenbenix.chevron.feature.home.account

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.fenbenix.chevron.model.PayMethodType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Handles a chosen pay method type by starting its flow on the activity's lifecycle scope.
 */
class AddPaymentMethodActivityObserveEvent1(
    private val activity: AddPaymentMethodActivity,
    private val model: AddPaymentMethodViewModel,
    private val resultRef: Ref.ObjectRef<*>,
    private val launcher: ActivityResultLauncher<*>
) : Function1<PayMethodType, Unit> {
    /**
     * Runs once per chosen pay method type. The flow runs on lifecycleScope, so it is cancelled
     * when the activity is destroyed and never outlives this screen.
     */
    override fun invoke(payMethodType: PayMethodType) {
        val scope = activity.lifecycleScope
        @Suppress("UNCHECKED_CAST")
        val payMethodFlow = `AddPaymentMethodActivity$init$2$1`(
            this.model,
            payMethodType,
            this.resultRef,
            this.activity,
            this.launcher,
            null
        ) as suspend CoroutineScope.() -> Unit
        scope.launch(block = payMethodFlow)
    }
}
