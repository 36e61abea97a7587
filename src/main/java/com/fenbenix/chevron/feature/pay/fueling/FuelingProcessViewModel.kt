/*
 * Drives the fueling screen by turning the shared polling state of BaseTransactionPollingService
 * into FuelingPage values, receipt events and exit events. Collection starts only when
 * observeFuelingState is called. Until then pageFlow holds an Authorizing page built from the
 * current polling state's pump id. The latest transaction id seen in the stream is kept so
 * cancelTransaction can ask PumpApi to cancel it. onFuelingCanceled is shared by the stream
 * handler and the cancel-failure path, and it posts an exit only when no cancel request is running
 * and no cancel has succeeded.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenbenix.chevron.R
import com.fenbenix.chevron.anal.PerformanceHelper
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.PumpApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.feature.pay.PayEvents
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
     * Reads pollingState.value synchronously so the first page already carries a pump id before
     * any collection starts; cancellation starts as unavailable.
     */
    val pageFlow = MutableStateFlow<FuelingPage>(
        FuelingPage.Authorizing(BaseTransactionPollingService.pollingState.value.pumpId, false)
    )

    /**
     * Read-only view of pageFlow; screenTitle reads its current value.
     */
    val pageStateFlow: StateFlow<FuelingPage> = pageFlow.asStateFlow()

    private val receiptEvent = MutableLiveData<Event<Receipt>>()
    val receiptEventLiveData: LiveData<Event<Receipt>> = receiptEvent

    private val exitEvent = MutableLiveData<Event<Unit>>()
    val exitEventLiveData : LiveData<Event<Unit>> = exitEvent

    /**
     * Updated by most polling states and by onFuelingCanceled; while it is null, cancelTransaction
     * returns without calling the API.
     */
    private var transactionId : String? = null
    /**
     * Set only after PumpApi accepts a cancel; it stops onFuelingCanceled from resetting the
     * service and posting an exit afterwards.
     */
    private var transactionCancelled : Boolean = false

    /**
     * Each call to observeFuelingState overwrites this with a new collector job; an earlier job is
     * not cancelled here.
     */
    var stateJob: Job? = null

    /**
     * For errors the base class leaves unhandled, code 5014 is reported back as unhandled (false),
     * while any other code posts a close-screen event and counts as handled.
     */
    override fun handleFenbenixError(e: FenbenixError, finishOnError: Boolean): Boolean {
        val handled = super.handleFenbenixError(e, finishOnError)
        return if (handled) true else {
            return if (e.code == 5014) false
                   else {
                closeScreenData.postValue(Event(Unit))
                true
            }
        }
    }

    fun observeFuelingState() {
        stateJob =
            viewModelScope.launch {
                // Each emitted state replaces the page; states not matched below leave the page
                // and transactionId as they were.
                BaseTransactionPollingService.pollingState.collect { value ->
                    when (value) {
                        is PollingState.RedeemingDiscount -> {
                            pageFlow.value =
                                FuelingPage.RedeemingDiscount(
                                    value.pumpId
                                )
                        }
                        is PollingState.StartingTransaction -> {
                            pageFlow.value =
                                FuelingPage.Authorizing(
                                    value.pumpId,
                                    false
                                )
                        }
                        is PollingState.StartTransactionFinished -> {
                            pageFlow.value =
                                FuelingPage.Authorizing(
                                    value.pumpId,
                                    false
                                )
                            // Only when the start attempt carries an error is the shared polling
                            // service reset and the error routed through handleException.
                            value.error?.let {
                                BaseTransactionPollingService.reset()
                                handleException(it)
                            }
                        }
                        is PollingState.TransactionOpen -> {
                            // The cancel option is shown only when both the stored setting and the
                            // polling state allow it; for example, a cancellable state with the
                            // setting off gives false.
                            pageFlow.value =
                                FuelingPage.Authorizing(
                                    value.pumpId,
                                    isCancellationAvailable() && value.cancellable
                                )
                            transactionId = value.transactionId
                        }
                        is PollingState.ApplyRewards -> {
                            pageFlow.value =
                                FuelingPage.RedeemingRewards(
                                    value.pumpId,
                                    isCancellationAvailable() && value.cancellable
                                )
                            transactionId = value.transactionId
                        }
                        is PollingState.PumpReserved -> {
                            pageFlow.value =
                                FuelingPage.BeginFueling(
                                    value.pumpId,
                                    isCancellationAvailable() && value.cancellable
                                )
                            transactionId = value.transactionId
                        }
                        is PollingState.FuelingStarted -> {
                            pageFlow.value = FuelingPage.Fueling(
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
                            // With a receipt, only a receipt event is posted and the page stays as
                            // it was; without one, the page switches to Done.
                            val receipt = value.receipt
                            if (receipt != null) {
                                receiptEvent.postValue(Event(receipt))
                            } else {
                                pageFlow.value =
                                    FuelingPage.Done(
                                        value.pumpId
                                    )
                            }
                            transactionId = value.transactionId
                        }
                        is PollingState.ThresholdReached ->
                            PayEvents.post(Unit, exitEvent)
                        else -> {}
                    }
                }
            }
    }

    // Whether cancelling a running transaction is enabled in the stored user settings
    private fun isCancellationAvailable(): Boolean =
        localUserHelper.prefs.preferences.getBoolean("TRANSACTION_CANCELLATION_AVAILABLE", false)

    /**
     * Sends a cancel for the last known transaction and shows a success alert through the error
     * channel with code -200.
     */
    fun cancelTransaction() {
        val transaction = transactionId ?: return

        viewModelScope.launch {
            // onFuelingCanceled ignores canceled states while isBusy is true, so a FuelingCanceled
            // arriving during the request does not trigger an exit.
            isBusy.value = true
            try {
                pumpApi.cancelTransaction(transaction)
                transactionCancelled = true
                postErrorRes(
                    R.string.alert_cancel_transaction_success_title,
                    R.string.alert_cancel_transaction_success_message,
                    code = -200
                )
                // A successful user cancel is recorded as a FAIL result for the
                // fueling-authorization measurement.
                PerformanceHelper.endFuelingAuth(PerformanceHelper.ResultStatus.FAIL)
            } catch (error: FenbenixException) {
                handleException(error)

                // If the request failed but polling already reports the fueling as canceled, the
                // exit logic runs here instead of waiting for another emission.
                val state = BaseTransactionPollingService.pollingState.value
                if (state is PollingState.FuelingCanceled) {
                    // Cleared before the call because onFuelingCanceled does nothing while busy.
                    isBusy.value = false
                    onFuelingCanceled(this@FuelingProcessViewModel, state)
                }
            } finally {
                // Clears the busy flag on success, on a FenbenixException and on any other
                // exception.
                isBusy.value = false
            }
        }
    }

    companion object {
        /**
         * Resets the service and exits only when idle and not cancelled by the user; the
         * transaction id is stored in every case.
         */
        internal fun onFuelingCanceled(it: FuelingProcessViewModel, state: PollingState.FuelingCanceled) {
            if (!it.isBusy.value && !it.transactionCancelled) {
                BaseTransactionPollingService.reset()
                PayEvents.post(Unit, it.exitEvent)
            }

            it.transactionId = state.transactionId
        }
    }

    override fun screenId() = "fueling"

    /**
     * The title follows the route of whichever page is current at the time of the call.
     */
    override fun screenTitle() = pageStateFlow.value.route
}
