/*
 * Builds the observable state for one payment method row and turns its clicks into one-shot events
 * on the three LiveData objects supplied by the owner. The init block picks the title, subtitle
 * and action icon by method type. Gift cards may start in a fetching-balance state, and the
 * callback attached to subtitle cycles that subtitle through three strings every 500 ms. A later
 * setGiftBalance call replaces that state with the balance, which stops the cycle.
 */
package com.fenbenix.chevron.viewModel.home.account

import android.os.Handler
import android.os.Looper
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.getIcon
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.StringFormatter
import com.fenbenix.common.utils.addZeroSpaceBeforeAt
import com.fenbenix.common.utils.postEvent
import com.fenbenix.common.utils.set

class PaymentMethodItem(val paymentMethod: PayMethod,
                        val selected: Boolean,
                        private val isEditMode: Boolean,
                        private val removePayMethodRequestedMutable: MutableLiveData<Event<PayMethod>>,
                        private val payMethodSelectedMutable: MutableLiveData<Event<PayMethod>>,
                        private val paymentMethodTemporaryDisabledMutable: MutableLiveData<Event<PayMethod>>) {

    val canShow = ObservableBoolean(paymentMethod.canShow)
    val canPay = ObservableBoolean(paymentMethod.canPay)
    val title = ObservableField<String>(paymentMethod.type.typeName)
    /**
     * The dot callback is attached here, before init runs, so an init that sets fetch_balance
     * starts the cycle at once.
     */
    val subtitle = ObservableField<StringFormatter>().addFetchBalanceAnimCallback()
    val iconRes = ObservableInt(paymentMethod.type.getIcon())
    /**
     * Zero when the method can't be removed; all four gift types overwrite this with the chevron
     * in init.
     */
    val actionIconRes = ObservableInt(if (paymentMethod.canRemove) R.drawable.ic_close_black else 0)
    val actionIconVisibility = isEditMode || selected
    val isCardExpired = ObservableBoolean(paymentMethod.isExpired)

    fun onItemClick() {
        // The checks run in order. A method that can't pay reports temporarily disabled, unless
        // edit mode allows its removal. A payable method is selected outside edit mode, and in
        // edit mode only if it is a gift card. Otherwise a removable method asks for removal. For
        // example, edit mode with canPay true, not a gift card and canRemove false posts nothing.
        if (!paymentMethod.canPay && (!isEditMode || !paymentMethod.canRemove)) {
            paymentMethodTemporaryDisabledMutable.postEvent(paymentMethod)
        } else if (paymentMethod.canPay && (!isEditMode || paymentMethod.isGiftCard)) {
            payMethodSelectedMutable.postEvent(paymentMethod)
        } else if (paymentMethod.canRemove) {
            removePayMethodRequestedMutable.postEvent(paymentMethod)
        }
    }

    init {
        when (paymentMethod.type) {
            PayMethodType.GIFT_CHEV,
            PayMethodType.GIFT_TEX,
            PayMethodType.GIFT_E,
            PayMethodType.GIFT_PROMO -> {
                actionIconRes.set(R.drawable.ic_chevron_right)
                title.set(paymentMethod.type.typeName)

                when {
                    // Only an expired promo card shows card_expired. Other expired gift cards fall
                    // through, and the balance branch then leaves the subtitle unset because
                    // setGiftBalance skips expired cards.
                    paymentMethod.type == PayMethodType.GIFT_PROMO && paymentMethod.isExpired ->
                        subtitle.set(R.string.card_expired)

                    // A balance of N/A or a blank balance shows fetch_balance, which starts the
                    // animated dots.
                    paymentMethod.balance == "N/A"
                            || paymentMethod.balance.isBlank() ->
                        subtitle.set(R.string.fetch_balance)

                    else -> setGiftBalance(paymentMethod.balance, false)
                }
            }

            PayMethodType.GPAY -> title.set(paymentMethod.type.typeName)

            PayMethodType.VENMO -> title.set(paymentMethod.identifier)

            PayMethodType.PAYPAL -> title.set(paymentMethod.identifier.addZeroSpaceBeforeAt())

            else -> {
                title.set(paymentMethod.type.typeName)
                if (paymentMethod.identifier.isNotBlank()) {
                    subtitle.set(R.string.card_number_mask, paymentMethod.identifier)
                }
            }
        }

    }

    /**
     * Does nothing for expired cards. Each timed dot step takes the same subtitle lock, so a step
     * can't read fetch_balance and then overwrite a balance that was just set. The new value also
     * makes the callback drop any pending steps.
     */
    fun setGiftBalance(balance: String, animateChange: Boolean = true) {
        if (!paymentMethod.isExpired) {
            synchronized(subtitle) {
                subtitle.set(R.string.available_balance, balance, animateChange)
            }
        }
    }
}

/**
 * Cycles the "fetching balance" dots while the subtitle shows one of the fetch_balance strings.
 */
fun ObservableField<StringFormatter>.addFetchBalanceAnimCallback(): ObservableField<StringFormatter> {
    this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        private val handler = Handler(Looper.getMainLooper())
        private val DOT_ANIMATION_INTERVAL = 500L
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Each change checks the new resource. fetch_balance, _2 and _3 each schedule a step
            // to the next string 500 ms later on the main thread, and _3 wraps back to
            // fetch_balance. Any other value, or null, removes all pending steps.
            when (this@addFetchBalanceAnimCallback.get()?.resId) {
                R.string.fetch_balance -> {
                    handler.postDelayed({
                        synchronized(this@addFetchBalanceAnimCallback) {
                            this@addFetchBalanceAnimCallback.get()?.let {
                                if (it.resId == R.string.fetch_balance) {
                                    set(R.string.fetch_balance_2)
                                }
                            }
                        }
                    }, DOT_ANIMATION_INTERVAL)
                }
                R.string.fetch_balance_2 -> {
                    handler.postDelayed({
                        synchronized(this@addFetchBalanceAnimCallback) {
                            this@addFetchBalanceAnimCallback.get()?.let {
                                if (it.resId == R.string.fetch_balance_2) {
                                    set(R.string.fetch_balance_3)
                                }
                            }
                        }
                    }, DOT_ANIMATION_INTERVAL)
                }
                R.string.fetch_balance_3 -> {
                    handler.postDelayed({
                        synchronized(this@addFetchBalanceAnimCallback) {
                            this@addFetchBalanceAnimCallback.get()?.let {
                                if (it.resId == R.string.fetch_balance_3) {
                                    set(R.string.fetch_balance)
                                }
                            }
                        }
                    }, DOT_ANIMATION_INTERVAL)
                }
                else -> handler.removeCallbacksAndMessages(null)
            }
        }
    })
    return this
}
