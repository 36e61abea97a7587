/*
 * Holds the state and logic of a form that adds a gift card from a card number, PIN and, for
 * promotional cards only, an expiry date. Each edit to the number or PIN, and each expiry-date
 * text change, reclassifies the card, sets error and focus flags, and recomputes whether Continue
 * is enabled. Continue posts a request event. addGiftCard then links the card through
 * payMethodsApi, stores the returned method locally and publishes it through cardLinked.
 */
package com.fenbenix.chevron.viewModel.gift

import android.text.Editable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.utils.isProd
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.ExpDateTextWatcher
import com.fenbenix.common.utils.isExpDateValid
import com.fenbenix.common.utils.postEvent
import com.fenbenix.common.viewModel.base.setOrNotify

class AddGiftCardViewModel(
    localUserHelper: LocalUserHelper,
    private val payMethodsApi: PayMethodsApi
) : BaseChevronViewModel(localUserHelper) {

    /**
     * Each type owns a range of the 13 digits after the prefix, and the chosen range depends on
     * isProd(). The default validator checks membership in that range, while UNKNOWN's validator
     * rejects everything, so nothing ever classifies as UNKNOWN by range.
     */
    @Suppress("unused")
    private enum class GiftCardType(
        private val range: LongRange = 0L..0L,
        private val rangeValidator: (Long) -> Boolean = { range.contains(it) }
    ) {
        PROMO_GIFT_CARD(if (isProd()) 7079750000000..7079999899999 else 7079999900000..7079999999999),
        CHEVRON(if (isProd()) 1294000000000..1295999899999 else 1295999900000..1295999999999),
        CHEVRON_B2B(if (isProd()) 1296000000000..1297999899999 else 1297999900000..1297999999999),
        TEXACO(if (isProd()) 6666000000000..6666499899999 else 6666499900000..6666499999999),
        E_GIFT_CARD(if (isProd()) 7033000000000..7033249899999 else 7033249900000..7033249999999),
        UNKNOWN(rangeValidator = { false });


        companion object {
            private const val NUMBER_PREFIX = "600649"
            private const val NUMBER_LENGTH_NO_PREFIX = 13

            // The digits after the prefix, right-padded with zeros, pick the type by range
            fun get(number: String): GiftCardType {
                // Types are tried in declaration order and the first range match wins. Partial
                // input is classified too: with isProd() true, "6006491294" pads to 1294000000000
                // and gives CHEVRON.
                if (number.length > NUMBER_PREFIX.length && number.startsWith(NUMBER_PREFIX)) {
                    val numberLong: Long? = number.drop(NUMBER_PREFIX.length)
                        .padEnd(NUMBER_LENGTH_NO_PREFIX, '0')
                        .toLongOrNull()
                    numberLong?.let {
                        values().forEach { type ->
                            if (type.rangeValidator(it)) return type
                        }
                    }
                }
                return UNKNOWN
            }

            /**
             * A full number is the 6-digit prefix plus 13 digits, which makes 19 characters, and
             * it must fall in some type's range.
             */
            fun isValid(number: String?): Boolean {
                return number?.length == GIFT_CARD_NUMBER_LENGTH &&
                        get(number) != UNKNOWN
            }
        }
    }

    companion object {
        const val GIFT_CARD_NUMBER_LENGTH = 19
        const val GIFT_PIN_LENGTH = 4
    }


    private val linkCardRequestedMutable = MutableLiveData<Event<Unit>>()
    val linkCardRequested: LiveData<Event<Unit>>
        get() = linkCardRequestedMutable

    val showExpDateError = ObservableBoolean(false)
    val showPinError = ObservableBoolean(false)
    val cardNumberError = ObservableBoolean(false)

    val isPromotionalCard = ObservableBoolean(false)

    private val cardLinkedMutable = MutableLiveData<Event<PayMethod>>()
    val cardLinked: LiveData<Event<PayMethod>>
        get() = cardLinkedMutable

    /**
     * isPromotionalCard is set before checkFields runs, because checkFields and the PIN callback
     * read it. The error flag is raised only at full length and cleared while the user is still
     * typing.
     */
    val cardNumber = ObservableField<String>("").apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                get()?.let {
                    isPromotionalCard.set(
                        GiftCardType.get(it) == GiftCardType.PROMO_GIFT_CARD
                    )

                    if (it.length == GIFT_CARD_NUMBER_LENGTH) {
                        val cardNumValid = GiftCardType.isValid(it)
                        cardNumberError.set(!cardNumValid)
                        if (cardNumValid) {
                            focusOnPin.setOrNotify(true)
                        }
                    } else {
                        cardNumberError.set(false)
                    }

                    checkFields()
                }
            }
        })
    }
    /**
     * The jump to the date field happens only for promotional cards, since the date is not needed
     * otherwise.
     */
    val pin = ObservableField<String>("").apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                get()?.let {
                    if (it.length == GIFT_PIN_LENGTH && isPromotionalCard.get()) {
                        focusOnDate.setOrNotify(true)
                    }
                    checkFields()
                }
            }
        })
    }
    val expDate = ObservableField<String>("")

    val focusOnCard = ObservableBoolean(true)
    val focusOnDate = ObservableBoolean(false)
    val focusOnPin = ObservableBoolean(false)
    val continueEnabled = ObservableBoolean(false)

    /**
     * Continue needs a 4-character PIN and a valid 19-digit number. It also needs a valid expiry
     * date, but only for promotional cards.
     */
    private fun checkFields() {
        continueEnabled.set(
            pin.get()?.length == GIFT_PIN_LENGTH &&
                    GiftCardType.isValid(cardNumber.get()) &&
                    if (isPromotionalCard.get()) isExpDateValid(expDate.get()) else true
        )
    }

    /**
     * The error is judged only at 5 characters and cleared on empty. Lengths in between leave the
     * previous error state as it was. Since expDate has no callback of its own, this watcher is
     * what re-runs checkFields for date edits.
     */
    val expDateTextWatcher = object : ExpDateTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            if (s != null && s.length == 5) {
                showExpDateError.set(!isExpDateValid(s.toString()))
            } else if (s.isNullOrEmpty()) {
                showExpDateError.set(false)
            }
            checkFields()
        }
    }

    /**
     * While a link is in progress, taps are ignored so that no second request event is posted.
     */
    fun onContinue() {
        if (!inProgress.get())
            linkCardRequestedMutable.postEvent(Unit)
    }

    fun isFirstPayMethod(): Boolean {
        // Returns true when there is no current user or the user has no payment methods.
        return localUserHelper.currentUserEncrypted?.paymentMethodsList.isNullOrEmpty()
    }

    fun addGiftCard() {
        val number = cardNumber.get().orEmpty()
        val pin = pin.get().orEmpty()
        // A null date means no date is required. For promotional cards, a blank date blocks the
        // request, but the date is not passed to linkGiftCard.
        val date = if (isPromotionalCard.get()) expDate.get().orEmpty() else null
        if (!number.isBlank() && !pin.isBlank() && (date == null || !date.isBlank())) {
            inProgress.set(true)
            startBgJob {
                try {
                    val method = payMethodsApi.linkGiftCard(number, pin)
                    localUserHelper.addPaymentMethod(method)
                    postCardAdded(method.type)
                    cardLinkedMutable.postEvent(method)
                    analyticsHelper.setUserGiftCardLinked(true)
                } catch (e: FenbenixException) {
                    // The retry calls addGiftCard again, so it re-reads whatever the fields hold
                    // at retry time.
                    handleNetworkError(e) {
                        addGiftCard()
                    }
                }
            }
        } else {
            handleNetworkError()
        }
    }

    fun onEditorAction(): Boolean {
        if (continueEnabled.get())
            onContinue()
        // Always reports the action as handled, even when Continue is disabled.
        return true
    }

    fun onCardFocusChange(hasFocus: Boolean) {
        focusOnCard.set(hasFocus)
        // Validation runs only when focus leaves a non-empty field. Clearing the field leaves any
        // earlier error flag unchanged.
        if (!hasFocus) {
            if (!cardNumber.get().isNullOrEmpty()) {
                cardNumberError.set(!GiftCardType.isValid(cardNumber.get()))
            }
        }
    }

    fun onDateFocusChange(hasFocus: Boolean) {
        focusOnDate.set(hasFocus)
        if (!hasFocus) {
            if (!expDate.get().isNullOrEmpty()) {
                showExpDateError.set(!isExpDateValid(expDate.get()))
            }
        }
    }

    fun onPinFocusChange(hasFocus: Boolean) {
        focusOnPin.set(hasFocus)
        if (!hasFocus) {
            if (!pin.get().isNullOrEmpty()) {
                // A non-empty PIN of any length other than 4 counts as an error. The PIN's content
                // is not checked.
                showPinError.set(pin.get()?.length != GIFT_PIN_LENGTH)
            }
        }
    }

}
