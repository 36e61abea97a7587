/*
 * Holds the observable flags and one-shot LiveData events for a screen where the user picks a
 * payment method type to add, either during enrollment or from the account area. The mode field
 * decides which screen id and title are reported and also feeds the XPay rule in
 * setPayMethodsStates, which overwrites most of the flags below from the stored user and
 * tender-type preferences. onAchClicked is the only action shown; it turns the ACH/Bim flags and
 * the last known location into one of three events.
 */
package com.fenbenix.chevron.feature.home.account

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.utils.braintree.DeviceDataHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.LocationHelper

@StabilityInferred(parameters = 0)
class AddPaymentMethodViewModel(
    localUserHelper: LocalUserHelper,
    val deviceDataHelper: DeviceDataHelper
) : BaseChevronViewModel(localUserHelper) {

    /**
     * Both screenId and screenTitle read mode at call time, so they follow later changes to it;
     * only REGISTRATION gives the enrollment values, and EDIT or any other mode gives the
     * payment-methods ones.
     */
    override fun screenId() = if (mode.get() == AddPaymentMethodMode.REGISTRATION)
        "enrollment" else "paymentMethods"

    override fun screenTitle() =
        if (mode.get() == AddPaymentMethodMode.REGISTRATION) "enrollLinkPayment"
        else "addPaymentMethod"

    /**
     * Each pair below points one LiveData object at two names, so a value posted through either
     * name reaches observers of both.
     */
    internal val mutableNavigationEvent = MutableLiveData<Event<GiftCardClicked>>()
    val navigationEvent = mutableNavigationEvent

    val mutableMessage = MutableLiveData<Event<TechronAdvantageClicked>>()
    val message = mutableMessage

    val mutableError = MutableLiveData<Event<OpenLoopClicked>>()
    val error = mutableError

    internal val mutableLoading = MutableLiveData<Event<Unit>>()
    val loading2 = mutableLoading

    val mutableDialog = MutableLiveData<Event<Unit>>()
    val dialog = mutableDialog

    val mutableRefresh = MutableLiveData<Event<Unit>>()
    val refresh = mutableRefresh

    /**
     * Set by onAchClicked when no location is known, so the requested type is kept while saveEvent
     * is handled.
     */
    var pendingType: PayMethodType? = null

    val mutableSaveEvent = MutableLiveData<Event<Unit>>()
    val saveEvent = mutableSaveEvent

    internal val mutableAchEvent = MutableLiveData<Event<PayMethodType>>()
    val achEvent = mutableAchEvent

    /**
     * Starts as EDIT, which makes setPayMethodsStates force xPayEnabled to false until mode
     * becomes REGISTRATION.
     */
    val mode = ObservableField(AddPaymentMethodMode.EDIT)
    val hasPayPal = ObservableBoolean(false)
    val hasAddableVenmo = ObservableBoolean(false)
    val isDeviceDataAvailable = ObservableBoolean(false)
    /**
     * Limit flags start false and the addable and visible flags start true until
     * setPayMethodsStates replaces them.
     */
    val isVisaLimitReached = ObservableBoolean(false)
    val isGiftCardLimitReached = ObservableBoolean(false)
    val isCreditCardLimitReached = ObservableBoolean(false)
    val hasAch = ObservableBoolean(false)
    val giftCardsAddable = ObservableBoolean(true)
    val openLoopAddable = ObservableBoolean(true)
    val techronAddable = ObservableBoolean(true)
    val venmoAddable = ObservableBoolean(true)
    val payPalAddable = ObservableBoolean(true)
    val xPayEnabled = ObservableBoolean(true)
    /**
     * Bim starts from the ACH feature preference, so it stays off when that feature is
     * unavailable, even before tender types load.
     */
    val bimAddable = ObservableBoolean(localUserHelper.prefs.isAchFeatureAvailable)

    val payPalVisible = ObservableBoolean(true)
    val venmoVisible = ObservableBoolean(true)
    val giftCardsVisible = ObservableBoolean(true)
    val openLoopVisible = ObservableBoolean(true)
    val techronVisible = ObservableBoolean(true)
    val bimVisible = ObservableBoolean(localUserHelper.prefs.isAchFeatureAvailable)

    fun onAchClicked() {
        // Nothing starts when the Bim option is hidden; only a refresh event is posted.
        if (bimVisible.get()) {
            isBusy.value = true
            // With a last known location, the ACH event fires at once; without one, ACH is parked
            // in pendingType and saveEvent is posted instead.
            if (LocationHelper.getLastKnownLocation() != null) {
                mutableAchEvent.postValue(Event(PayMethodType.ACH))
            } else {
                pendingType = PayMethodType.ACH
                mutableSaveEvent.postValue(Event(Unit))
            }
            // Runs after either location branch, but never on the hidden path.
            markAddPaymentStarted()
        } else {
            mutableRefresh.postValue(Event(Unit))
        }
    }
}
