/*
 * Builds the display state and tap behaviour for one saved payment method in a list. All derived
 * values are fixed at construction from the constructor inputs. Only the subtitle changes later,
 * through a StateFlow that the title initializer and showBalance write. onClick sends each tap to
 * one of three LiveData event channels, chosen from edit mode, payability and removability. The
 * PayOrigin is used only at construction, to compute payable and payInsideBlocked.
 */
package com.fenbenix.chevron.feature.home.account

import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.icon
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.binding.StringFormatter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PaymentMethodItem constructor(
    val paymentMethod: PayMethod,
    val highlighted: Boolean,
    payOrigin: PayOrigin,
    val editMode: Boolean,
    private val removeEvents: MutableLiveData<Event<PayMethod>>?,
    val payMethodSelected: MutableLiveData<Event<PayMethod>>,
    val clickEvents: MutableLiveData<Event<PayMethod>>?,
    supervisor: CoroutineContext
) {

    /**
     * A method is payable when it can pay and, if the origin is PAY_INSIDE, also allows paying
     * inside. For example, canPay true and canPayInside false give false for PAY_INSIDE but true
     * for any other origin.
     */
    val payable = paymentMethod.canPay && (paymentMethod.canPayInside || payOrigin != PayOrigin.PAY_INSIDE)

    val payInsideBlocked = payOrigin == PayOrigin.PAY_INSIDE && !paymentMethod.canPayInside

    /**
     * Blocked pay-inside methods get the view-details label instead of pay, and onClick ignores
     * taps on them.
     */
    val labelResId = if (payInsideBlocked) R.string.action_view_details else R.string.action_pay

    /**
     * Starts at the no-payment-method text. It must stay declared above title, because the title
     * initializer writes to it during construction.
     */
    val mutableSubtitle =
        MutableStateFlow<StringFormatter>(StringFormatter(R.string.payment_method_none))
    val subtitle: StateFlow<StringFormatter> = mutableSubtitle.asStateFlow()


    val iconResId = when (paymentMethod.type) {
        PayMethodType.PLCC, PayMethodType.PLCC_VISA -> R.drawable.ico_plcc_card
        else -> paymentMethod.type.icon
    }

    val backgroundResId = when (paymentMethod.type) {
        PayMethodType.PLCC, PayMethodType.PLCC_VISA -> R.drawable.ico_plcc_card_surround
        else -> R.drawable.ico_plcc_card
    }

    val isCardType = when (paymentMethod.type) {
        PayMethodType.PLCC, PayMethodType.PLCC_VISA -> true
        else -> false
    }

    /**
     * The checks run in order, so a method that cannot pay shows the person icon even in edit
     * mode. The value is 0 when no case matches, for example a removable card outside edit mode
     * that is not highlighted.
     */
    val primaryActionIconResId = if (!paymentMethod.canPay) {
        R.drawable.ico_person
    } else if (editMode && paymentMethod.isGiftCard) {
        R.drawable.ico_delete_card
    } else if (editMode && paymentMethod.canRemove) {
        R.drawable.ico_remove
    } else if (!editMode && highlighted) {
        R.drawable.ico_checked
    } else {
        0
    }

    /**
     * Uses the same decision order as the primary icon, with the red delete and remove variants in
     * edit mode.
     */
    val secondaryActionIconResId = if (!paymentMethod.canPay) {
        R.drawable.ico_person
    } else if (editMode && paymentMethod.isGiftCard) {
        R.drawable.ico_delete_card_red
    } else if (editMode && paymentMethod.canRemove) {
        R.drawable.ico_remove_red
    } else if (!editMode && highlighted) {
        R.drawable.ico_checked
    } else {
        0
    }

    val expired = paymentMethod.isExpired

    /**
     * Computed once at construction. Besides returning the title, several branches set the initial
     * subtitle as a side effect.
     */
    val title: StringFormatter = when (paymentMethod.type) {
        PayMethodType.PLCC, PayMethodType.PLCC_VISA -> {
            val title = StringFormatter(paymentMethod.type.typeName)
            // Without a usable identifier, the subtitle keeps its default no-payment-method text.
            if (paymentMethod.canPay && !paymentMethod.identifier.isNullOrBlank()) {
                mutableSubtitle.value = StringFormatter(
                    R.string.payment_method_plcc_clickable,
                    paymentMethod.identifier
                )
            }
            title
        }
        PayMethodType.GPAY -> {
            StringFormatter(paymentMethod.type.typeName)
        }
        PayMethodType.PAYPAL -> {
            // A zero-width space before "@" lets long addresses wrap there
            val subtitle = paymentMethod.identifier?.replace("@", "\u200B@") ?: ""
            // A null identifier gives an empty subtitle rather than the default text.
            mutableSubtitle.value = StringFormatter(subtitle)
            StringFormatter(R.string.payment_method_paypal_clickable)
        }
        PayMethodType.VENMO -> {
            mutableSubtitle.value = StringFormatter(paymentMethod.identifier)
            StringFormatter(R.string.payment_method_venmo_clickable)
        }
        PayMethodType.GIFT_E, PayMethodType.GIFT_TEX, PayMethodType.GIFT_CHEV, PayMethodType.GIFT_PROMO -> {
            val title = StringFormatter(paymentMethod.type.typeName)
            // This branch reads payable, so payable must stay declared above title. Non-payable
            // gift cards keep the default subtitle, and an expired card shows expired even when it
            // has a balance.
            if (payable) {
                if (paymentMethod.isExpired) {
                    mutableSubtitle.value = StringFormatter(R.string.payment_method_expired)
                } else if (!paymentMethod.hasBalance()) {
                    // The callback is registered with supervisor before the checking-balance text
                    // is shown.
                    mutableSubtitle.addFetchBalanceAnimCallback(supervisor)
                    mutableSubtitle.value = StringFormatter(R.string.payment_method_checking_balance)
                } else {
                    showBalance(paymentMethod.balance)
                }
            }
            title
        }
        PayMethodType.ACH -> {
            mutableSubtitle.value = StringFormatter(R.string.payment_method_ach_clickable)
            StringFormatter(paymentMethod.type.typeName)
        }
        else -> {
            if (paymentMethod.canPay && !paymentMethod.identifier.isNullOrBlank()) {
                mutableSubtitle.value = StringFormatter(
                    R.string.payment_method_cc_clickable,
                    paymentMethod.identifier
                )
                StringFormatter(paymentMethod.type.typeName)
            } else {
                StringFormatter(paymentMethod.type.typeName)
            }
        }
    }

    /**
     * Blocked pay-inside taps do nothing. Non-payable taps outside edit mode and edit-mode taps on
     * items that cannot be removed go to clickEvents. Removable non-gift items in edit mode go to
     * removeEvents. Everything else goes to payMethodSelected.
     */
    fun onClick() {
        if (payInsideBlocked) {
            return
        }

        if (!editMode && !payable) {
            clickEvents?.postValue(Event(paymentMethod))
            return
        }

        if (editMode && !paymentMethod.canRemove && !paymentMethod.isGiftCard && paymentMethod.type != PayMethodType.GPAY) {
            clickEvents?.postValue(Event(paymentMethod))
            return
        }

        // Gift cards and GPAY in edit mode fall through to payMethodSelected, as does any payable
        // tap outside edit mode.
        if (editMode && paymentMethod.canRemove && !paymentMethod.isGiftCard) {
            removeEvents?.postValue(Event(paymentMethod))
        } else {
            payMethodSelected.postValue(Event(paymentMethod))
        }
    }

    /**
     * Expired cards keep their expired subtitle. Locking on mutableSubtitle stops concurrent balance
     * writes from interleaving.
     */
    fun showBalance(balance: String, showLoading: Boolean = false) {
        if (!paymentMethod.isExpired) {
            synchronized(mutableSubtitle) {
                // showLoading is passed to the formatter along with the balance.
                mutableSubtitle.value = StringFormatter(R.string.payment_method_balance, listOf(balance), showLoading)
            }
        }
    }

}
