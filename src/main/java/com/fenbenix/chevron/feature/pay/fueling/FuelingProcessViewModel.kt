package com.fenbenix.chevron.feature.pay.fueling

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.gtm.RwIKSYncBMhcgEYN
import com.fenbenix.chevron.R
import com.fenbenix.chevron.anal.PerformanceHelper
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PumpApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.Receipt
import com.fenbenix.chevron.service.BaseTransactionPollingService
import com.fenbenix.chevron.service.PollingState
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FuelingProcessViewModel(
        localUserHelper: LocalUserHelper,
        private val pumpApi: PumpApi
) : BaseChevronViewModel(localUserHelper) {

    /**
     * The first page uses the pump id the polling service holds now, so the screen has a state
     * before the collector's first value.
     */
    private val pageState = MutableStateFlow<FuelingPage>(
        FuelingPage.Authorizing(BaseTransactionPollingService.pollingState.value.pumpId, false)
    )

    val pageStateFlow: StateFlow<FuelingPage> = pageState.asStateFlow()

    private val receiptEvent = MutableLiveData<Event<Receipt>>()
    val receiptEventLiveData: LiveData<Event<Receipt>> = receiptEvent

    private val exitEvent = MutableLiveData<Unit>()
    val exitEventLiveData : LiveData<Unit> = exitEvent

    private var transactionId : String? = null
    private var transactionCancelled : Boolean = false

    var stateJob: Job? = null

    override fun handleError(e: FenbenixError, finishOnError: Boolean): Boolean {
        val handled = super.handleError(e, finishOnError)
        return if (handled) true else {
            // Errors the base class handled count as handled; code 5014 returns false without
            // finishing, and any other error ends fueling.
            return if (e.code == 5014) false
                   else {
                finishFueling()
                true
            }
        }
    }

    fun observeFuelingState() {
        stateJob =
            viewModelScope.launch {
                // A StateFlow gives the current value first, so the page matches the service as
                // soon as collection starts.
                BaseTransactionPollingService.pollingState.collect { value ->
                    when (value) {
                        is PollingState.RedeemingDiscount -> {
                            pageState.value =
                                FuelingPage.RedeemingDiscount(
                                    value.pumpId
                                )
                        }
                        is PollingState.StartingTransaction -> {
                            pageState.value =
                                FuelingPage.Authorizing(
                                    value.pumpId,
                                    false
                                )
                        }
                        is PollingState.StartTransactionFinished -> {
                            pageState.value =
                                FuelingPage.Authorizing(
                                    value.pumpId,
                                    false
                                )
                            // Polling stops before the error is handled, so no later state
                            // replaces the Authorizing page.
                            value.error?.let {
                                BaseTransactionPollingService.reset()
                                handleException(it)
                            }
                        }
                        is PollingState.TransactionOpen -> {
                            // The cancel option shows only when both the stored setting and the
                            // polling state allow it.
                            pageState.value =
                                FuelingPage.Authorizing(
                                    value.pumpId,
                                    isCancellationAvailable() && value.cancellable
                                )
                            // The latest id is kept for cancelTransaction; while it is still null,
                            // cancelling does nothing.
                            transactionId = value.transactionId
                        }
                        is PollingState.ApplyRewards -> {
                            pageState.value =
                                FuelingPage.RedeemingRewards(
                                    value.pumpId,
                                    isCancellationAvailable() && value.cancellable
                                )
                            transactionId = value.transactionId
                        }
                        is PollingState.PumpReserved -> {
                            pageState.value =
                                FuelingPage.BeginFueling(
                                    value.pumpId,
                                    isCancellationAvailable() && value.cancellable
                                )
                            transactionId = value.transactionId
                        }
                        is PollingState.FuelingStarted -> {
                            pageState.value = FuelingPage.Fueling(
                                value.pumpId
                            )
                            transactionId = value.transactionId
                        }
                        is PollingState.FuelingCanceled -> {
                            onFuelingCanceled(
                                this@FuelingProcessViewModel,
                                value
                            )
                        }
                        is PollingState.FuelingFinished -> {
                            // With a receipt, a one-shot event is posted and the page stays as it
                            // was; without one, the Done page is shown.
                            val receipt = value.receipt
                            if (receipt != null) {
                                receiptEvent.postValue(Event(receipt))
                            } else {
                                pageState.value =
                                    FuelingPage.Done(
                                        value.pumpId
                                    )
                            }
                            transactionId = value.transactionId
                        }
                        is PollingState.ThresholdReached ->
                            RwIKSYncBMhcgEYN.L0Wg51ydFveVOVI(Unit, thresholdEvent)
                        else -> {}
                    }
                }
            }
    }

    // Whether cancelling a running transaction is enabled in the stored user settings
    private fun isCancellationAvailable(): Boolean =
        localUserHelper.preferences.sharedPreferences.getBoolean("TRANSACTION_CANCELLATION_AVAILABLE", false)

    fun cancelTransaction() {
        val transaction = transactionId ?: return

        viewModelScope.launch {
            try {
                pumpApi.cancelTransaction(transaction)
                // Set before the success alert so a later FuelingCanceled state does not also
                // trigger the exit path; nothing resets it.
                transactionCancelled = true
                showError(
                    R.string.alert_cancel_transaction_success_title,
                    R.string.alert_cancel_transaction_success_message,
                    errorCode = -200
                )
                PerformanceHelper.finishTrace(PerformanceHelper.ResultStatus.FAIL)
            } catch (error: FenbenixException) {
                handleException(error)

                // Polling may already report the cancellation when the request fails, so the
                // current state is checked again here.
                val state = BaseTransactionPollingService.pollingState.value
                if (state is PollingState.FuelingCanceled) {
                    onFuelingCanceled(this@FuelingProcessViewModel, state)
                }
            } finally {
                // Loading is cleared after both success and failure.
                loadingLiveData.value = false
            }
        }
    }

    companion object {
        /**
         * Takes the view model explicitly so the collector and cancelTransaction share one path to
         * its private fields.
         */
        internal fun onFuelingCanceled(it: FuelingProcessViewModel, state: PollingState.FuelingCanceled) {
            // Exit only when no request is loading and this screen did not cancel the transaction
            // itself; the transaction id is recorded either way.
            if (!it.loadingLiveData.value && !it.transactionCancelled) {
                BaseTransactionPollingService.reset()
                RwIKSYncBMhcgEYN.L0Wg51ydFveVOVI(Unit, it.exitEvent)
            }

            it.transactionId = state.transactionId
        }
    }

    override fun getScreenName() = "fueling"

    /**
     * The reported page name follows the current page state.
     */
    override fun getPageName() = pageStateFlow.value.pageName
}
