/*
 * Runs the pay-inside checkout. It chooses which saved payment method to preselect, then starts
 * the pump transaction with either a PIN or Google Pay data. A successful start is reported as a
 * one-shot PayInsideData event. onAuthenticated and handleGooglePayData both lead into
 * startTransaction, which needs setTransactionData and a selected method to have been set first;
 * without them it only reports an error. Each launched call raises isBusy and clears it in
 * finally, whether or not the call succeeds.
 */
package com.fenbenix.chevron.feature.pay.inside

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.wallet.PaymentData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.data.api.request.PumpApi
import com.fenbenix.chevron.data.api.request.RewardsApi
import com.fenbenix.chevron.feature.pay.BasePayViewModel
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.model.TransactionInfo
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.braintree.DeviceDataHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.BiometricController
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.GPayData
import com.fenbenix.common.utils.toData
import com.fenbenix.utils.NonFatalLogger
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize

class PayInsideViewModel(
    localUserHelper: LocalUserHelper,
    biometricController: BiometricController,
    inAuthHelper: InAuthHelper,
    payMethodsApi: PayMethodsApi,
    deviceDataHelper: DeviceDataHelper,
    private val pumpApi: PumpApi,
    private val rewardsApi: RewardsApi
) : BasePayViewModel(localUserHelper, biometricController, inAuthHelper, deviceDataHelper, payMethodsApi) {

    /**
     * Pairs the request data with the info returned for the started transaction, and is Parcelable
     * so the pair can be passed in a Bundle.
     */
    @Parcelize
    class PayInsideData(
        val transactionData: TransactionData,
        val transactionInfo: TransactionInfo
    ) : Parcelable

    /**
     * Gets a value only after a transaction has started with a non-empty stac, posted from inside
     * the coroutine.
     */
    private val payInsideEvents = MutableLiveData<Event<PayInsideData>>()
    val payInsideEventsView = payInsideEvents

    /**
     * True only for a logged-in user at a store whose hasChevTexRewards is false, and recomputed
     * on every setTransactionData call.
     */
    private val rewardsAvailable = MutableStateFlow(false)
    val rewardsAvailableFlow = rewardsAvailable.asStateFlow()

    override fun screenId() = "payInside"
    override fun screenTitle() = "payInsideDetails"

    /**
     * Null or empty input clears both the pending list and the selection, and a selection that is
     * still offered is kept. If the default method can pay inside, it is selected. Otherwise, when
     * a default exists but cannot pay inside, the PLCC disclaimer is shown. Example: A is the
     * default but cannot pay inside and B can, so the note is set, nothing is selected, and
     * pending becomes [B].
     */
    override fun showPayMethods(methods: ArrayList<PayMethod>?) {
        if (methods.isNullOrEmpty()) {
            pendingPayMethods.clear()
            setSelectedPayMethod(null)
            return
        }

        // Drop the current selection when it is no longer among the offered methods
        if (selectedPayMethod.value != null) {
            if (!methods.any { it.guid == selectedPayMethod.value?.guid }) {
                setSelectedPayMethod(null)
            }
        }

        if (selectedPayMethod.value != null) {
            return
        }

        val defaultPayMethod = methods.find { it.isDefault }
        // A default that cannot pay inside falls through to the filtered pending list instead of
        // being selected.
        val plccSelected = (defaultPayMethod != null && !defaultPayMethod.canPayInside)
        if (plccSelected) {
            plccNote.value = StringFormatter(R.string.plcc_payment_disclaimer)
        }
        if (defaultPayMethod != null && !plccSelected) {
            setSelectedPayMethod(defaultPayMethod)
            return
        }

        // The filtered copy is built before the lock, so only the clear and add run while holding
        // it.
        val payInsideMethods = ArrayList(methods.filter { it.canPayInside })
        synchronized(pendingPayMethods) {
            pendingPayMethods.clear()
            pendingPayMethods.addAll(payInsideMethods)
        }
    }

    /**
     * All four checks must hold, so an expired card fails even when every other flag is set.
     */
    override fun validatePayMethod(payMethod: PayMethod): Boolean {
        return payMethod.canShow && payMethod.canPay &&
                payMethod.canPayInside && !payMethod.isExpired
    }

    /**
     * Google Pay carries no PIN, so the pin argument is null.
     */
    override fun handleGooglePayData(paymentData: PaymentData) {
        startTransaction(null, paymentData.toData())
    }

    override fun setTransactionData(transactionData: TransactionData) {
        super.setTransactionData(transactionData)
        // Example: logged in at a store without hasChevTexRewards gives true, while a logged-out
        // user gets false for any store.
        rewardsAvailable.value = localUserHelper.loggedInStateFlow.value && !transactionData.store.hasChevTexRewards
    }

    override fun onAuthenticated(pin: String) {
        startTransaction(pin)
    }

    private fun startTransaction(pin: String? = null, gPayData: GPayData? = null) {
        val selectedPayMethod = selectedPayMethod.value
        val transactionData = transactionData
        // isBusy is never raised on this path, and handleException is called with no exception.
        if (selectedPayMethod == null || transactionData == null) {
            handleException()
            return
        }
        // Both fields are overwritten on every attempt, so a PIN or Google Pay payload left from
        // an earlier attempt is replaced, with null if absent.
        transactionData.also {
            it.pin = pin
            it.gPayData = gPayData
        }
        isBusy.value = true
        launchInViewModelScope {
            try {
                // The InAuth payload is fetched only when the preference is enabled, and null is
                // sent otherwise.
                val inAuthToken = if (localUserHelper.prefs.isInAuthForTransactionsEnabled) {
                    inAuthHelper.getLogPayload(transactionData.store.checkinLocationId)
                } else null

                val cmid = deviceDataHelper.createDeviceData()
                val sessionId = deviceDataHelper.collectJalvafenSessionId()

                val transactionInfo = pumpApi.startTransaction(
                    transactionData,
                    selectedPayMethod,
                    inAuthToken,
                    cmid,
                    sessionId
                )
                // A missing or empty stac counts as failure: it is logged without crashing, then
                // thrown as UNKNOWN. That skips the purchase data, rating prompt, event and
                // analytics.
                if (transactionInfo.stac.isNullOrEmpty()) {
                    NonFatalLogger.logger?.invoke(
                        IllegalStateException("PayInside: Stac is empty after transaction has been started")
                    )
                    throw FenbenixException.UNKNOWN
                }
                // The rewards flag for the purchase is read before the rating prompt is turned on.
                with(localUserHelper) {
                    prefs.setPurchaseData(
                        AnalyticsHelper.PurchaseData(
                            transactionInfo.transactionId,
                            transactionData.store,
                            (loggedInStateFlow.value &&
                                    this@PayInsideViewModel.transactionData?.store?.hasChevTexRewards == true),
                            null,
                            PayOrigin.PAY_INSIDE
                        )
                    )
                    setShowRatingPrompt(true)
                }
                // The event is posted only after the purchase data is stored and the rating prompt
                // is turned on.
                payInsideEvents.postValue(Event(PayInsideData(transactionData, transactionInfo)))

                val loyaltyState = currentLoyaltyState
                val analyticsHelper = localUserHelper.analyticsHelper
                // Without loyalty state, no reward analytics are sent. A decline is tracked only
                // when a voucher was available but not bought.
                if (loyaltyState != null) {
                    if (shouldPurchaseVoucher()) {
                        analyticsHelper.trackRewardPurchase(
                            loyaltyState.centsDiscount, screenTitle(), CoreAnalytics.Scope.MOBILE)
                    } else if (loyaltyState.isVoucherAvailable) {
                        analyticsHelper.trackRewardDeclined(false, CoreAnalytics.Scope.MOBILE)
                    }
                }
                analyticsHelper.trackTransaction(transactionData, currentLoyaltyState, PayOrigin.PAY_INSIDE, CoreAnalytics.Scope.MOBILE)
            } catch (ex: FenbenixException) {
                handleException(ex)
            } finally {
                isBusy.value = false
            }
        }
    }

    fun redeemVoucherIfNeededOrProceedToPay() {
        launchInViewModelScope {
            // Unlike startTransaction, isBusy is raised inside the launched coroutine rather than
            // before the launch.
            isBusy.value = true
            try {
                // A ticked voucher is bought first and loyalty is refreshed before payment; a
                // failure at any step skips proceedToPayment.
                if (shouldPurchaseVoucher()) {
                    rewardsApi.purchaseFuelRollbackVoucher()
                    checkLoyalty()
                }
                proceedToPayment()
            } catch (ex: FenbenixException) {
                handleException(ex)
            } finally {
                isBusy.value = false
            }
        }
    }
}
