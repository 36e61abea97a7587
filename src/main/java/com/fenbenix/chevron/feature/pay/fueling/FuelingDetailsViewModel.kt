/*
 * Holds the state of the pay-at-pump confirmation screen and turns a PIN or Google Pay result into
 * a transaction event. The UI observes state flows for the chosen car wash, the pump number and
 * whether rewards can be redeemed. setTransactionData fills the pump number and rewards flag, and
 * showPayMethods matches the selected card against a refreshed card list. After authentication,
 * the companion's submitTransaction copies the current selections into the transaction data, posts
 * it on transactionEventsLive, then logs analytics. A selected pay method and transaction data
 * must exist before submission, or it ends in handleException.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.wallet.PaymentData
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.feature.pay.BasePayViewModel
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.braintree.DeviceDataHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.BiometricController
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.GPayData
import com.fenbenix.common.utils.toData

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FuelingDetailsViewModel(
    localUserHelper: LocalUserHelper,
    biometricController: BiometricController,
    inAuthHelper: InAuthHelper,
    deviceDataHelper: DeviceDataHelper,
    payMethodsApi: PayMethodsApi,
) : BasePayViewModel(
    localUserHelper, biometricController, inAuthHelper, deviceDataHelper, payMethodsApi,
), CarWashDialogHostViewModel {

    /**
     * Starts as an empty CarWash(); onCarWashSelected replaces it, and submitTransaction copies
     * whatever value it holds at that moment into the transaction.
     */
    private val _carWash = MutableStateFlow(CarWash())
    val carWashFlow: StateFlow<CarWash> = _carWash.asStateFlow()

    /**
     * Public and mutable so callers can fill in the station's car washes; when the list is
     * non-empty, submitTransaction sets the carwash user property.
     */
    val mutableCarWashes = MutableStateFlow(emptyList<CarWash>())
    val carWashesFlow: StateFlow<List<CarWash>> = mutableCarWashes.asStateFlow()

    /**
     * Stays 0 until setTransactionData supplies the pump number.
     */
    private val _pumpNumber = MutableStateFlow(0)
    val pumpNumberFlow: StateFlow<Int> = _pumpNumber.asStateFlow()

    private val _payRequests = MutableLiveData<Event<Unit>>()
    val payRequests = _payRequests

    private val _transactionEvents = MutableLiveData<Event<TransactionData>>()
    /**
     * Exposes the MutableLiveData itself; submitTransaction writes it with postValue, so observers
     * receive the event on the main thread.
     */
    val transactionEventsLive = _transactionEvents

    private val _redeemRewardsEnabled = MutableStateFlow(false)
    val redeemRewardsEnabledFlow: StateFlow<Boolean> = _redeemRewardsEnabled.asStateFlow()
    
    override fun screenId(): String = "fueling"

    override fun onCarWashSelected(carWash: CarWash) {
        _carWash.value = carWash
    }

    /**
     * The logged-in value is read once here, so the flag does not follow later login changes until
     * this method runs again.
     */
    override fun setTransactionData(transactionData: TransactionData) {
        super.setTransactionData(transactionData)
        _pumpNumber.value = transactionData.pumpNumber
        // Rewards redemption is enabled only for a logged-in user at a store without ChevTex
        // rewards.
        _redeemRewardsEnabled.value =
            localUserHelper.loggedInStateFlow.value && !transactionData.store.hasChevTexRewards
    }

    /**
     * A card qualifies only when all three hold; for example, a showable, payable but expired card
     * is rejected.
     */
    override fun validatePayMethod(payMethod: PayMethod): Boolean {
        return payMethod.run { canShow && canPay && !isExpired }
    }

    /**
     * Null and empty lists both go to the else branch. Example: if card A is selected and the new
     * list is [B (default), C], A is dropped and B is selected. With [B, C] and no default, the
     * selection stays null and B and C become the pending cards.
     */
    override fun showPayMethods(chevronCards: ArrayList<PayMethod>?) {
        if (!chevronCards.isNullOrEmpty()) {
            // 1. Ensure that if we have selected a card, that it still exists in the updated list
            selectedPayMethod.value?.let { c ->
                if (chevronCards.find {
                        it.guid == c.guid
                    } == null) {
                    setSelectedPayMethod(null)
                }
            }

            // 2. If there is no currently selected card, select the default card.
            if (selectedPayMethod.value == null) {
                chevronCards.firstOrNull { it.isDefault }?.let {
                    setSelectedPayMethod(it)
                } ?: run {
                    // 3. Without a default card, keep the updated list as the permissible cards.
                    synchronized(pendingPayMethods) {
                        pendingPayMethods.run {
                            clear()
                            addAll(chevronCards)
                        }
                    }
                }
            }
        } else {
            pendingPayMethods.clear()
            setSelectedPayMethod(null)
        }
    }

    override fun screenTitle(): String {
        return "payConfirmDetails"
    }

    override fun onAuthenticated(pin: String) {
        submitTransaction(this, pin)
    }

    override fun handleGooglePayData(paymentData: PaymentData) {
        submitTransaction(this, gPayData = paymentData.toData())
    }

    companion object {

        /**
         * Takes the model explicitly so the companion can reach its private flows. It changes the
         * shared transactionData object in place, so the posted event carries that same instance.
         */
        private fun submitTransaction(
            model: FuelingDetailsViewModel,
            pin: String? = null,
            gPayData: GPayData? = null,
        ) {
            val payMethod = model.selectedPayMethod.value
            val transactionData = model.transactionData
            if (payMethod == null || transactionData == null) {
                model.handleException()
                return
            }
            val transactionEvents = model._transactionEvents

            // All fields are written before postValue, so the observer sees a complete
            // transaction; pumpNumber is written again from the flow, which setTransactionData
            // filled from this data.
            transactionData.carWash = model._carWash.value
            transactionData.pin = pin
            transactionData.payMethod = payMethod
            transactionData.gPayData = gPayData
            transactionData.purchaseVoucher = model.shouldPurchaseVoucher()
            transactionData.pumpNumber = model._pumpNumber.value
            transactionEvents.postValue(Event(transactionData))

            with(model.localUserHelper) {

                if (model.mutableCarWashes.value.isNotEmpty()) {
                    analyticsHelper.setUserProperty("transacted-at-station-with-carwash", true)
                }
                // Loyalty analytics are skipped when there is no loyalty state. Otherwise a
                // voucher purchase logs the discount as redeemed, and failing that an available
                // voucher is logged as available.
                model.currentLoyaltyState
                    ?.let { store ->
                        if (model.shouldPurchaseVoucher())
                            analyticsHelper.logDiscountRedeemed(
                                store.centsDiscount,
                                "payConfirmDetails",
                                CoreAnalytics.Scope.MOBILE,
                            )
                        else if (store.isVoucherAvailable)
                            analyticsHelper.logVoucherAvailable(
                                true,
                                CoreAnalytics.Scope.MOBILE,
                            )
                    }

                // Runs after the event is posted, using the filled-in transactionData and the
                // PAY_AT_PUMP origin.
                analyticsHelper.logPaymentInitiated(
                    transactionData,
                    model.currentLoyaltyState,
                    PayOrigin.PAY_AT_PUMP,
                    CoreAnalytics.Scope.MOBILE,
                )
            }
        }
    }
}
