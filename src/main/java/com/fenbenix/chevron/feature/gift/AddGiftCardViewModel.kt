package com.fenbenix.chevron.feature.gift

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.utils.isProd
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.LocationHelper
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Adding a gift card: the screen's field state, the card types told apart by number range, and the
 * link call (proceed) once a location is known. A linked card is reported on payMethodEvent.
 */
class AddGiftCardViewModel(
    localUserHelper: LocalUserHelper,
    internal val payMethodsApi: PayMethodsApi,
) : BaseChevronViewModel(localUserHelper) {

    override fun screenId(): String = "paymentMethods"

    override fun screenTitle(): String = "addGiftCard"

    enum class AddGiftCardFieldEnum { CARD, PIN }

    /**
     * Each type matches the 13 digits after the 600649 prefix. Every production range stops
     * 100,000 short of its block's end; the other builds use those last 100,000 numbers.
     */
    enum class GiftCardType(val rangeValidator: (Long) -> Boolean) {
        PROMO_GIFT_CARD(range(7079750000000..7079999899999, 7079999900000..7079999999999)),
        CHEVRON(range(1294000000000..1295999899999, 1295999900000..1295999999999)),
        CHEVRON_B2B(range(1296000000000..1297999899999, 1297999900000..1297999999999)),
        TEXACO(range(6666000000000..6666499899999, 6666499900000..6666499999999)),
        E_GIFT_CARD(range(7033000000000..7033249899999, 7033249900000..7033249999999)),
        UNKNOWN(GiftCardTypeNever);
    }

    data class AddGiftCardViewState(
        val type: GiftCardType = GiftCardType.UNKNOWN,
        val cardNumber: String = "",
        val cardError: Boolean = false,
        val pin: String = "",
        val pinError: Boolean = false,
        val pinFlag: Boolean = false,
        val canSubmit: Boolean = false,
    ) {
        val cardErrorVisible: Boolean get() = cardError
        val proceedEnabled: Boolean get() = canSubmit

        fun preview(
            type: GiftCardType,
            cardNumber: String,
            visible: Boolean,
            cardValueVisible: Boolean,
            pinValue: String,
            pinValueVisible: Boolean,
            enabled: Boolean,
        ) = copy(type = type, cardNumber = cardNumber, cardError = visible && !cardValueVisible, pin = pinValue,
            pinError = !pinValueVisible, canSubmit = enabled)
    }

    val stateFlow = MutableStateFlow(AddGiftCardViewState())
    val lastEditedField = MutableStateFlow(AddGiftCardFieldEnum.CARD)
    val isLocating = MutableStateFlow(false)

    /** Set while proceed waits for a location; the screen's location callbacks clear it. */
    var locationRequested = false

    internal val _linkedEvent = MutableLiveData<Event<PayMethod>>()
    val payMethodEvent: LiveData<Event<PayMethod>> = _linkedEvent

    fun loadInitialState() {
        stateFlow.value = AddGiftCardViewState()
        lastEditedField.value = AddGiftCardFieldEnum.CARD
    }

    /**
     * Links the entered card. Without a passed or last known location it asks for one first and
     * runs again from the screen's location callback.
     */
    fun updatePayMethod(location: Location?) {
        if (location == null && LocationHelper.getLastKnownLocation() == null) {
            locationRequested = true
            isLocating.value = true
            requestReload()
            return
        }
        isLocating.value = false
        val state = stateFlow.value
        isBusy.value = true
        launchInViewModelScope {
            try {
                proceed(state.cardNumber, state.pin)
            } finally {
                isBusy.value = false
            }
        }
    }

    fun openLocationSettings() {
        postLocationNotFound()
    }

    internal fun onGiftCardLinked(payMethod: PayMethod) {
        trackPaymentMethodAdded(payMethod)
    }

    internal fun showError(message: String?) {
        stateFlow.value = stateFlow.value.copy(cardError = message == null, canSubmit = false)
    }
}

/** A type's range check: the production range, or the last 100,000 numbers in other builds. */
private fun range(prod: LongRange, other: LongRange): (Long) -> Boolean = GiftCardTypeRange(if (isProd()) prod else other)
