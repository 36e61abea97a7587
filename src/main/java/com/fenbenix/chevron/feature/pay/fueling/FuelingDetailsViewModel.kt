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
import com.fenbenix.core.utils.toGPayData

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class FuelingDetailsViewModel(
    localUserHelper: LocalUserHelper,
    biometricController: BiometricController,
    inAuthHelper: InAuthHelper,
    deviceDataHelper: DeviceDataHelper,
    payMethodsApi: PayMethodsApi,
) : BasePayViewModel(
    localUserHelper, biometricController, inAuthHelper, deviceDataHelper, payMethodsApi,
), CarWashDialogHostViewModel {

    private val _carWash = MutableStateFlow(CarWash())
    val carWashFlow: StateFlow<CarWash> = _carWash.asStateFlow()

    private val _carWashes = MutableStateFlow(emptyList<CarWash>())
    val carWashesFlow: StateFlow<List<CarWash>> = _carWashes.asStateFlow()

    /**
     * Stays 0 until updateTransactionDataInitial supplies the pump number.
     */
    private val _pumpNumber = MutableStateFlow(0)
    val pumpNumberFlow: StateFlow<Int> = _pumpNumber.asStateFlow()

    private val _payRequests = MutableLiveData<Any>()
    val payRequests = _payRequests

    private val _transactionEvents = MutableLiveData<Event<TransactionData>>()
    val transactionEventsLive = _transactionEvents

    private val _redeemRewardsEnabled = MutableStateFlow(false)
    val redeemRewardsEnabledFlow: StateFlow<Boolean> = _redeemRewardsEnabled.asStateFlow()
    
    override val currentPage: String get() = "fueling"

    override fun onCarWashSelected(carWash: CarWash) {
        _carWash.value = carWash
    }

    override fun updateTransactionDataInitial(transactionData: TransactionData) {
        super.updateTransactionDataInitial(transactionData)
        _pumpNumber.value = transactionData.pumpNumber
        // Rewards redemption is enabled only for a logged-in user at a store without ChevTex
        // rewards. The cast throws if the login state is not a Boolean.
        _redeemRewardsEnabled.value =
            localUserHelper.isoLoginState.value as Boolean && !transactionData.store.hasChevTexRewards
    }

    override fun isPermissibleCard(payMethod: PayMethod): Boolean {
        return payMethod.run { canShow && canPay && !isExpired }
    }

    /**
     * A null or empty list clears both the permissible cards and the selection. A selected card
     * whose guid is no longer in the list is dropped first.
     */
    override fun checkDefaultCard(chevronCards: ArrayList<PayMethod>?) {
        if (!chevronCards.isNullOrEmpty()) {
            // 1. Ensure that if we have selected a card, that it still exists in the updated list
            _selectedCard.value?.let { c ->
                if (chevronCards.find {
                        it.guid == c.guid
                    } == null) {
                    selectCard(null)
                }
            }

            // 2. If there is no currently selected card, select the default card.
            if (_selectedCard.value == null) {
                // When a default card is found it is selected and the permissible list is left
                // unchanged; the list is replaced only when there is no default.
                chevronCards.firstOrNull { it.isDefault }?.let {
                    selectCard(it)
                } ?: run {
                    // 3. Without a default card, keep the updated list as the permissible cards.
                    synchronized(permissibleCards) {
                        permissibleCards.run {
                            clear()
                            addAll(chevronCards)
                        }
                    }
                }
            }
        } else {
            permissibleCards.clear()
            selectCard(null)
        }
    }

    override fun getScreen(): String {
        return "payConfirmDetails"
    }

    override fun initiateTransaction(pin: String) {
        // Each entry point supplies exactly one of pin or Google Pay data; the other stays null.
        submitTransaction(this, pin)
    }

    override fun initiateTransaction(paymentData: PaymentData) {
        submitTransaction(this, gPayData = paymentData.toGPayData())
    }

    companion object {

        private fun submitTransaction(
            model: FuelingDetailsViewModel,
            pin: String? = null,
            gPayData: GPayData? = null,
        ) {
            // Both the selected card and the initial transaction data are required; without
            // either, only an error is shown and nothing is posted or logged.
            val payMethod = model._selectedCard.value
            val transactionData = model.transactionData
            if (payMethod == null || transactionData == null) {
                model.showError()
                return
            }
            val transactionEvents = model._transactionEvents

            // These fields are written onto the shared transaction object before it is posted, so
            // observers always see the final card, pin and pump values.
            transactionData.carWash = model._carWash.value
            transactionData.pin = pin
            transactionData.payMethod = payMethod
            transactionData.gPayData = gPayData
            transactionData.purchaseVoucher = model.shouldPurchaseVoucher()
            transactionData.pumpNumber = model._pumpNumber.value
            transactionEvents.postValue(Event(transactionData))

            with(model.localUserHelper) {

                // Set whenever the station offers car washes, whether or not one was chosen.
                if (model._carWashes.value.isNotEmpty()) {
                    analytics.setUserProperty("transacted-at-station-with-carwash", true)
                }
                // With no loyalty state neither event is logged. A voucher purchase logs the
                // discount; otherwise availability is logged only when a voucher exists.
                model.currentLoyaltyState()
                    ?.let { store ->
                        if (model.shouldPurchaseVoucher())
                            analytics.logDiscountRedeemed(
                                store.centsDiscount,
                                "payConfirmDetails",
                                CoreAnalytics.Scope.MOBILE,
                            )
                        else if (store.isVoucherAvailable)
                            analytics.logVoucherAvailable(
                                true,
                                CoreAnalytics.Scope.MOBILE,
                            )
                    }

                analytics.logPaymentInitiated(
                    transactionData,
                    model.currentLoyaltyState(),
                    PayOrigin.PAY_AT_PUMP,
                    CoreAnalytics.Scope.MOBILE,
                )
            }
        }
    }
}
