/*
 * Polls a pump transaction's status every 600 ms and turns each change of status into screen
 * messages, progress text, performance reports and, at the end, receipt handling. runTransaction
 * loops until the view model reports it is stopped, and remembers the last handled status so a
 * status is acted on only when it differs from that one. It also tracks how long the status has
 * stayed Open, and on FuelEnd it starts a receipt timeout job stored in the shared receiptJobRef.
 * On FuelReceiptReceived it fetches the receipt and passes it to handleReceipt, which sends
 * analytics, refreshes rewards in the background and finishes the flow. A FenbenixException from
 * any step goes to reportError, which ends the flow only for fatal errors.
 */
package com.fenbenix.chevron.service

import android.os.SystemClock
import com.fenbenix.chevron.R
import com.fenbenix.chevron.anal.PerformanceHelper
import com.fenbenix.chevron.data.OffersHolder
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.Receipt
import com.fenbenix.chevron.model.TransactionConfig
import com.fenbenix.chevron.model.getAnalyticScope
import com.fenbenix.chevron.type.TransactionStatus
import com.fenbenix.core.utils.CoreAnalytics
import errorhandling.BundleErrorHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import timing.DelayHelper

/**
 * The receipt timeout job is written into receiptJobRef, so whoever passed in that reference can
 * reach the job.
 */
class TransactionFlowCoroutine(
    private val viewModel: TransactionViewModel,
    private val transactionId: String,
    private val receiptJobRef: Ref.ObjectRef<Job?>,
    private val transactionConfig: TransactionConfig,
) {
    /**
     * As an extension on CoroutineScope, the receipt timeout job is launched in the receiver
     * scope, while the countdown and the rewards refresh use viewModel.scope().
     */
    suspend fun CoroutineScope.runTransaction() {
        var timerStarted = 0L
        var prevStatus: TransactionStatus? = null

        // Poll the pump transaction status until the flow is stopped
        while (!viewModel.isStopped) {
            DelayHelper.delay(600L)
            // Checked again after the wait, so a stop that happens during the delay does not cause
            // one more status call.
            if (viewModel.isStopped) break
            try {
                val snapshot = viewModel.pumpApi.transactionStatus(transactionId)
                // Checked after the status call returns, so a snapshot that arrives once the
                // screen is Idle is dropped and the flow finishes instead.
                if (TransactionViewModel.state.value is CarWashMenuScreen.Idle) {
                    viewModel.finish()
                    break
                }
                val s = snapshot.status
                if (s == TransactionStatus.Open) {
                    // A value of 0 means the timer is not running. For example, if the first Open
                    // poll records 10,000 and a later Open poll reads more than 10,000 +
                    // TIMEOUT_MS, onTimeout is called and the loop ends. Any non-Open status
                    // resets the timer.
                    if (timerStarted == 0L) timerStarted = SystemClock.elapsedRealtime()
                    else if (SystemClock.elapsedRealtime() - timerStarted > TransactionViewModel.TIMEOUT_MS) { viewModel.onTimeout(); break }
                } else {
                    timerStarted = 0L
                }
                // Runs on every poll, not only on changes, and cancels notification 102 once the
                // status moves away from Reward.
                if (prevStatus == TransactionStatus.Reward && s != TransactionStatus.Reward) viewModel.notificationManager().cancel(102)
                // Only a changed status is handled
                if (prevStatus != s) {
                    when (s) {
                        TransactionStatus.Open -> {
                            viewModel.addMessage(CarWashMenuScreen.CarWashMenuScreenOpen(viewModel.pumpNumber, transactionId, snapshot.details))
                        }
                        TransactionStatus.Reward -> {
                            viewModel.addMessage(CarWashMenuScreen.RewardStatus(viewModel.pumpNumber, transactionId, snapshot.details))
                            viewModel.setProgress(R.string.apply_rewards)
                            viewModel.clearPending()
                            PerformanceHelper.report(PerformanceHelper.ResultStatus.SUCCESS)
                        }
                        TransactionStatus.FuelPumpActivated -> {
                            // Any earlier countdown is cancelled first so that two jobs never
                            // decrement the value together. FuelStart and FuelEnd also cancel it.
                            // For example, starting at 45 and subtracting one per second reaches 0
                            // after about 45 seconds.
                            viewModel.countdownJob?.cancel()
                            TransactionViewModel.countdown.value = 45
                            viewModel.countdownJob = viewModel.scope().launch {
                                while (TransactionViewModel.countdown.value > 0) {
                                    DelayHelper.delay(1_000L)
                                    TransactionViewModel.countdown.value = TransactionViewModel.countdown.value - 1
                                }
                            }
                            viewModel.addMessage(CarWashMenuScreen.CarWashStartLambda(viewModel.pumpNumber, transactionId))
                            viewModel.setProgress(R.string.fuel_up)
                            PerformanceHelper.report(PerformanceHelper.ResultStatus.SUCCESS)
                        }
                        TransactionStatus.FuelStart -> {
                            viewModel.countdownJob?.cancel()
                            viewModel.addMessage(CarWashMenuScreen.FuelStart(viewModel.pumpNumber, transactionId))
                            viewModel.setProgress(R.string.fuel_up)
                            PerformanceHelper.report(PerformanceHelper.ResultStatus.SUCCESS)
                        }
                        TransactionStatus.FuelEnd -> {
                            viewModel.countdownJob?.cancel()
                            viewModel.setProgress(R.string.preparing_receipt)
                            viewModel.addMessage(CarWashMenuScreen.FuelEnd(viewModel.pumpNumber, transactionId, null))
                            // Times the transaction out unless the flow is stopped first
                            receiptJobRef.element = launch {
                                DelayHelper.delay(TransactionViewModel.RECEIPT_TIMEOUT_MS)
                                if (!viewModel.isStopped) viewModel.onTimeout()
                            }
                            PerformanceHelper.report(PerformanceHelper.ResultStatus.SUCCESS)
                        }
                        TransactionStatus.FuelReceiptReceived -> {
                            val pumpNumber = viewModel.pumpNumber
                            // If requestReceipt throws, prevStatus is left unchanged, so the next
                            // poll sees FuelReceiptReceived as new and tries the request again.
                            val receipt = viewModel.pumpApi.requestReceipt(transactionId)
                            handleReceipt(receipt, pumpNumber)
                        }
                        TransactionStatus.Canceled -> {
                            // Clearing purchase data here means handleReceipt would skip receipt
                            // analytics.
                            viewModel.purchaseStorage().purchaseData = null
                            viewModel.addMessage(CarWashMenuScreen.Canceled(viewModel.pumpNumber, transactionId))
                            PerformanceHelper.report(PerformanceHelper.ResultStatus.FAIL)
                            viewModel.finish()
                        }
                        else -> Unit
                    }
                    // Set only after the handler returns, so a handler that throws FenbenixException
                    // is not marked as done.
                    prevStatus = s
                }
            } catch (e: FenbenixException) {
                reportError(e)
                // Resetting to null makes the next poll handle its status again, even if it is the
                // same status as before the error.
                prevStatus = null
            }
        }
    }

    private fun reportError(e: FenbenixException) {
        viewModel.logError(e)
        // Non-fatal errors are only logged, and polling carries on.
        if (ErrorClassifier.isFatal(e)) {
            viewModel.loadingController().setLoading(false)
            viewModel.purchaseStorage().purchaseData = null
            viewModel.addMessage(CarWashMenuScreen.ErrorMessage(viewModel.pumpNumber, error = e, config = transactionConfig))
            PerformanceHelper.report(PerformanceHelper.ResultStatus.FAIL)
            viewModel.finish()
        }
    }

    private fun handleReceipt(receipt: Receipt, pumpNumber: Int) {
        // Analytics are sent only when purchase data exists, and the data is then cleared. The
        // scope falls back to MOBILE when transactionData or its appType is null.
        viewModel.purchaseStorage().purchaseData?.let { trans ->
            viewModel.analyticsHelper.sendReceipt(receipt, trans,
                viewModel.transactionData?.appType?.getAnalyticScope() ?: CoreAnalytics.Scope.MOBILE)
            viewModel.purchaseStorage().purchaseData = null
        }
        // Refresh the user's rewards in the background
        viewModel.scope().launch {
            try {
                OffersHolder.clear()
                viewModel.rewardsApi.getUserRewardData()
            } catch (e: Throwable) {
                // Cancellation is rethrown so the job stops normally. Other errors go to
                // BundleErrorHandler.onError, if it is set.
                if (e is CancellationException) throw e
                BundleErrorHandler.onError?.invoke(e)
            }
        }
        // The refresh above is not awaited, so this message and finish() run while it may still be
        // in progress.
        viewModel.addMessage(CarWashMenuScreen.FuelEnd(pumpNumber, transactionId, receipt))
        PerformanceHelper.report(PerformanceHelper.ResultStatus.SUCCESS)
        viewModel.finish()
    }
}
