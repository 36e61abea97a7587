/*
 * Polls a pay-inside transaction's status until it completes, is canceled, fails with a visible
 * error or runs out of time, then fetches the receipt and records the purchase. PayQrViewModel
 * runs the poll loop inside a timeout of BaseTransactionPollingService.maxPollingDurationMillis.
 * On success it posts a one-shot event on successData and calls a nested receipt fetch, which
 * publishes to receiptData, tracks the purchase when transactionData is set and refreshes rewards
 * in the app scope. Cancellation, timeout and errors the base class does not handle all end in
 * requestReset.
 */
package com.fenbenix.chevron.feature.pay.inside

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.OffersHolder
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PumpApi
import com.fenbenix.chevron.data.api.request.RewardsApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.Receipt
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.service.BaseTransactionPollingService
import com.fenbenix.chevron.service.hasVisibleError
import com.fenbenix.chevron.type.TransactionStatus
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.NonFatalLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class PayQrViewModel(
    localUserHelper: LocalUserHelper,
    val pumpApi: PumpApi,
    private val rewardsApi: RewardsApi
) : BaseChevronViewModel(localUserHelper) {

    private val receiptLiveData = MutableLiveData<Event<Receipt>>()
    val receiptData: LiveData<Event<Receipt>> = receiptLiveData

    private val successLiveData = MutableLiveData<Event<Unit>>()
    val successData: LiveData<Event<Unit>> = successLiveData
    /**
     * Read only when a receipt arrives; if it is still null then, purchase tracking and the
     * clearing of stored purchase data are both skipped.
     */
    var transactionData: TransactionData? = null

    fun startWatchTransactionStatus(transactionId: String) {
        launchInViewModelScope {
            try {
                withTimeout(BaseTransactionPollingService.maxPollingDurationMillis) {
                    // A local function, so the retry lambda given to handleError can call it
                    // again. It starts its own coroutine through launchInViewModelScope, so the
                    // poll loop can return without waiting for the receipt.
                    fun getReceipt() {
                        launchInViewModelScope {
                            isBusy.value = true
                            try {
                                val receipt = pumpApi.requestReceipt(transactionId, null)
                                receiptLiveData.postValue(Event(receipt))
                                transactionData?.let { transactionData ->
                                    val chevTexEnabled = localUserHelper.loggedInStateFlow.value
                                    // chevTexRewardsDisplayed is true only when loggedInStateFlow
                                    // holds true and the store reports hasChevTexRewards; a
                                    // logged-out user gives false whatever the store.
                                    localUserHelper.analyticsHelper.trackPurchase(
                                        receipt,
                                        AnalyticsHelper.PurchaseData(
                                            transactionId = transactionId,
                                            store = transactionData.store,
                                            chevTexRewardsDisplayed = chevTexEnabled && this@PayQrViewModel.transactionData?.store?.hasChevTexRewards == true,
                                            payOrigin = PayOrigin.PAY_INSIDE
                                        ),
                                        CoreAnalytics.Scope.MOBILE
                                    )
                                    // Stored purchase data is cleared only after it has been
                                    // tracked, so this happens only inside the non-null
                                    // transactionData branch.
                                    localUserHelper.prefs.setPurchaseData(null)
                                }
                                // Runs in the app scope, so the rewards refresh can outlive this
                                // view model.
                                localUserHelper.appScope.launch {
                                    try {
                                        OffersHolder.clear()
                                        rewardsApi.getUserRewardData()
                                    } catch (throwable: Throwable) {
                                        // Cancellation is rethrown so the coroutine still stops
                                        // when its scope is cancelled; any other failure is only
                                        // logged.
                                        if (throwable is CancellationException) {
                                            throw throwable
                                        }
                                        NonFatalLogger.logger?.invoke(throwable)
                                    }
                                }
                            } catch (error: FenbenixException) {
                                // The retry action repeats the whole receipt request with the same
                                // transactionId.
                                handleError(error) {
                                    getReceipt()
                                }
                            }
                        }
                    }

                    // The interval comes from preferences and falls back to 500 ms when the key is
                    // absent.
                    val interval = localUserHelper.prefs.preferences
                        .getInt("PAY_INSIDE_POLLING_INTERVAL", 500)
                        .toLong()
                    while (true) {
                        // The delay comes before each request, so the first status check happens
                        // one interval after start.
                        delay(interval)
                        try {
                            when (pumpApi.transactionStatus(transactionId).status) {
                                TransactionStatus.FuelReceiptReceived -> {
                                    successLiveData.postValue(Event(Unit))
                                    localUserHelper.analyticsHelper.logEvent("pay_inside_success", null)
                                    getReceipt()
                                    // Returning from withTimeout ends the loop normally, so no
                                    // TimeoutCancellationException is raised and no reset happens.
                                    return@withTimeout
                                }
                                TransactionStatus.Canceled -> {
                                    localUserHelper.prefs.setPurchaseData(null)
                                    requestReset()
                                    return@withTimeout
                                }
                                else -> {
                                    // Still pending: poll again after the interval
                                }
                            }
                        } catch (error: FenbenixException) {
                            // A visible error clears the purchase and stops polling. Any other
                            // FenbenixException is handled and polling goes on until the timeout.
                            if (error.hasVisibleError) {
                                localUserHelper.prefs.setPurchaseData(null)
                                handleException(error)
                                localUserHelper.analyticsHelper.logEvent("pay_inside_failure", null)
                                return@withTimeout
                            } else {
                                handleException(error)
                            }
                        }
                    }
                }
            } catch (ignored: TimeoutCancellationException) {
                // Reaching the time limit without a final status resets the screen.
                requestReset()
            }
        }
    }

    override fun screenId() = "payInside"

    override fun screenTitle() = "payInsideQR"

    /**
     * Resets when the base class does not handle the error, and always returns true, so every
     * error counts as handled.
     */
    override fun handleFenbenixError(error: FenbenixError, retryable: Boolean): Boolean {
        if (super.handleFenbenixError(error, retryable).not()) {
            requestReset()
        }
        return true
    }

    sealed class PayQrInteractions {
        data object Back : PayQrInteractions()
        data object OpenHowItWorks : PayQrInteractions()
    }
}
