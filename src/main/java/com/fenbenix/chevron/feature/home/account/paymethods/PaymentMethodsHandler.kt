/*
 * Turns payment-method screen interactions into view-model events or navigation, and is itself a
 * (PaymentMethodsInteraction) -> Unit so it can be passed as that callback. Tapping a method posts
 * exactly one of selectedMethod, removeMethod or editMethod, chosen by edit mode and the method's
 * flags. Adding a method launches AddPayMethodActivity through the supplied result launcher.
 */
package com.fenbenix.chevron.feature.home.account.paymethods

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.fenbenix.chevron.feature.home.account.paymethods.add.AddPayMethodActivity
import com.fenbenix.chevron.feature.home.account.paymethods.add.AddPayMethodMode
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.core.utils.Event

class PaymentMethodsHandler(
    private val activity: PaymentMethodsActivity,
    private val launcher: ActivityResultLauncher<Intent>,
    private val isEditMode: Boolean
) : (PaymentMethodsInteraction) -> Unit {

    override fun invoke(interaction: PaymentMethodsInteraction) {
        when (interaction) {
            PaymentMethodsInteraction.CloseSelected -> activity.viewModel.onCloseSelected()
            is PaymentMethodsInteraction.PayMethodViewItemSelected -> {
                val method = interaction.payMethod
                val viewModel = activity.viewModel
                // isEditMode here is the view model's own flag
                with(viewModel) {
                    // Outside edit mode a method that can't be used here goes to selectedMethod;
                    // for example canPay true, canPayInside false and payOrigin PAY_INSIDE matches
                    // this branch. A payable method falls through to editMethod.
                    if (!isEditMode && (!method.canPay || (!method.canPayInside && payOrigin == PayOrigin.PAY_INSIDE) || method.isExpired())) {
                        selectedMethod.postValue(Event(method))
                    } else if (isEditMode && (!method.canRemove && !method.isGiftCard && method.type != PayMethodType.GPAY)) {
                        selectedMethod.postValue(Event(method))
                    } else if (isEditMode && (method.canRemove && !method.isGiftCard)) {
                        removeMethod.postValue(Event(method))
                    } else {
                        editMethod.postValue(Event(method))
                    }
                }
            }
            is PaymentMethodsInteraction.AddPaymentMethodSelected -> {
                val mode =
                    if (isEditMode) AddPayMethodMode.Edit else AddPayMethodMode.Select
                val args = AddPayMethodActivity.buildArgs(mode)
                activity.launchForResult(
                    launcher,
                    AddPayMethodActivity::class,
                    args
                )
                activity.showMessage(interaction.message)
            }
        }
    }
}
