/*
 * Routes one argument to one of two behaviours fixed at construction: building pager semantics, or
 * handling payment-method interactions. The constructor chosen sets switching_field and what
 * first, second and flag hold, and invoke casts them back to match. Passing an argument of the
 * wrong type throws ClassCastException. For interactions, adding opens the add screen in edit or
 * select mode according to flag and logs the event name. Closing goes to the view model, and
 * picking an item posts an unavailable, remove or select event on the view model.
 */
package androidx.compose.foundation.pager

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.home.account.paymethods.PaymentMethodsActivity
import com.fenbenix.chevron.feature.home.account.paymethods.PaymentMethodsInteraction
import com.fenbenix.chevron.feature.home.account.paymethods.add.AddPayMethodActivity
import com.fenbenix.chevron.feature.home.account.paymethods.add.AddPayMethodMode
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.core.utils.Event

import kotlinx.coroutines.CoroutineScope

// switching_field selects the body: 0 builds pager semantics, 1 handles payment method interactions.
class PaymentMethodsInteractionHandler : Function1<Any?, Any?> {
    /**
     * Set only by the constructors: 1 for the activity and launcher form, 0 for the pager form;
     * any value other than 0 goes to the interaction branch.
     */
    val switching_field: Int
    val first: Any?
    val second: Any?
    val flag: Boolean

    constructor(activity: PaymentMethodsActivity, launcher: ActivityResultLauncher<Intent>, flag: Boolean) {
        this.switching_field = 1
        this.first = activity
        this.second = launcher
        this.flag = flag
    }

    constructor(flag: Boolean, state: PagerState, scope: CoroutineScope) {
        this.switching_field = 0
        this.flag = flag
        this.first = state
        this.second = scope
    }

    override fun invoke(obj: Any?): Any? {
        return when (this.switching_field) {
            // obj must be a SemanticsPropertyReceiver, and the helper's result is returned
            // unchanged.
            0 -> B0Jcr52iVCbWjtxJcKZeEeXc5(this.flag, this.first as PagerState, this.second as CoroutineScope, obj as SemanticsPropertyReceiver)
            else -> {
                val activity = this.first as PaymentMethodsActivity
                @Suppress("UNCHECKED_CAST")
                val launcher = this.second as ActivityResultLauncher<Intent>
                val interaction = obj as PaymentMethodsInteraction
                if (interaction is PaymentMethodsInteraction.AddPayMethodSelected) {
                    val eventName: String = interaction.eventName
                    // A true flag opens the add screen in Edit mode, false in Select mode.
                    val extras = AddPayMethodActivity.createExtras(if (this.flag) AddPayMethodMode.Edit else AddPayMethodMode.Select)
                    activity.launchActivity(launcher, AddPayMethodActivity::class, extras)
                    // The event is logged only after the launch has been requested.
                    BaseChevronActivity.logEvent(activity, eventName)
                } else if (interaction == PaymentMethodsInteraction.CloseSelected) {
                    activity.viewModel.close()
                } else {
                    if (interaction !is PaymentMethodsInteraction.PayMethodViewItemSelected) {
                        // Any interaction other than the three known kinds throws here rather than
                        // being silently ignored.
                        throw NoWhenBranchMatchedException()
                    }
                    val viewModel = activity.viewModel
                    val payMethodViewItem = interaction.payMethod
                    val _event = viewModel.unavailablePayMethodEvent
                    // Outside edit mode an item is unavailable if it cannot pay, is expired, or
                    // cannot pay inside while payOrigin is PAY_INSIDE. For example, canPay true
                    // and canPayInside false with origin PAY_INSIDE posts the unavailable event
                    // and selects nothing.
                    if (!viewModel.isEditMode && ((!payMethodViewItem.canPay || (!payMethodViewItem.canPayInside && viewModel.payOrigin == PayOrigin.PAY_INSIDE)) || payMethodViewItem.isExpired)) {
                        _event.value = Event(payMethodViewItem)
                        return Unit
                    } else {
                        // In edit mode, a non-removable item that is not a gift card is reported
                        // unavailable unless its type is GPAY; a GPAY item falls through to
                        // selection.
                        if (viewModel.isEditMode && !payMethodViewItem.canRemove && !payMethodViewItem.isGiftCard) {
                            if (payMethodViewItem.type != PayMethodType.GPAY) {
                                _event.value = Event(payMethodViewItem)
                                return Unit
                            }
                        }
                        // Only removable non-gift-card items in edit mode post a removal; gift
                        // cards, GPAY items that cannot be removed, and every available item
                        // outside edit mode post a selection.
                        if (viewModel.isEditMode && payMethodViewItem.canRemove && !payMethodViewItem.isGiftCard) {
                            viewModel.removePayMethodEvent.value = Event(payMethodViewItem)
                        } else {
                            viewModel.selectPayMethodEvent.value = Event(payMethodViewItem)
                        }
                    }
                }
                Unit
            }
        }
    }
}
