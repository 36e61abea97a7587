/*
 * Routes payment-method screen interactions to the activity or its view model. Selecting an item
 * posts an unavailable, remove or selected event depending on the view model's edit mode and the
 * method's flags; adding a method launches the add screen; closing defers to the view model.
 */
package com.fenbenix.chevron.feature.home.account.paymethods

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.fenbenix.chevron.feature.home.account.paymethods.add.AddPayMethodActivity
import com.fenbenix.chevron.feature.home.account.paymethods.add.AddPayMethodMode
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.core.utils.Event

class PaymentMethodsInteractionHandler(
    val activity: PaymentMethodsActivity,
    val addPayMethodLauncher: ActivityResultLauncher<Intent>,
    val editMode: Boolean
) : (PaymentMethodsInteraction) -> Unit {

    override fun invoke(interaction: PaymentMethodsInteraction) {
        when (interaction) {
            is PaymentMethodsInteraction.PayMethodViewItemSelected -> {
                val model = activity.viewModel
                val payMethod = interaction.payMethod
                val unavailablePayMethodEvent = model.unavailablePayMethodEvent
                // Since && binds tighter than ||, the PAY_INSIDE origin check applies only to
                // canPayInside; failing canPay or being expired is enough on its own.
                if (!model.isEditMode && (!payMethod.canPay
                            || !payMethod.canPayInside && model.payOrigin == PayOrigin.PAY_INSIDE
                            || payMethod.isExpired)
                ) {
                    // Outside edit mode: the method cannot be used for this payment
                    unavailablePayMethodEvent.postValue(Event(payMethod))
                } else if (model.isEditMode && !payMethod.canRemove
                    && !payMethod.isGiftCard
                    && payMethod.type != PayMethodType.GPAY
                ) {
                    // In edit mode, non-removable methods are unavailable, except gift cards and
                    // GPAY, which fall through to selection.
                    unavailablePayMethodEvent.postValue(Event(payMethod))
                } else if (model.isEditMode && payMethod.canRemove && !payMethod.isGiftCard) {
                    // Removable gift cards are excluded here and are selected instead.
                    model.removePayMethodEvent.postValue(Event(payMethod))
                } else {
                    model.payMethodSelectedEvent.postValue(Event(payMethod))
                }
            }
            is PaymentMethodsInteraction.AddPaymentMethodSelected -> {
                // The add screen's mode comes from the constructor's editMode, not the view
                // model's isEditMode.
                activity.launchForResult(
                    addPayMethodLauncher,
                    AddPayMethodActivity::class,
                    AddPayMethodActivity.createBundle(if (editMode) AddPayMethodMode.Edit else AddPayMethodMode.Select)
                )
                // Runs right after launching, before any result comes back.
                activity.handleAddPaymentMethod(interaction.item)
            }

            PaymentMethodsInteraction.CloseSelected -> activity.viewModel.onCloseSelected()
        }
    }
}
