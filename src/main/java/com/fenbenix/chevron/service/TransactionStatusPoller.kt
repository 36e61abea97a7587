/*
 * Polls one transaction's status at a fixed interval and turns each status change into a polling
 * state, notification text and performance result on the owning service. `run` keeps looping until
 * one of several things happens: the service goes idle, the shared polling state flow becomes
 * Idle, the transaction stays Open past the service's timeout, or a terminal status or visible
 * error stops the service. `previousStatus` carries the last seen status across iterations, so the
 * per-status actions fire only when the status changes. The FuelEnd branch hands its rewards job
 * to the caller through `resultRef`.
 */
package com.fenbenix.chevron.service

import android.os.SystemClock
import com.fenbenix.chevron.R
import com.fenbenix.chevron.anal.PerformanceHelper
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TransactionConfig
import com.fenbenix.chevron.model.analyticScope
import com.fenbenix.chevron.type.TransactionStatus
import com.fenbenix.core.utils.CoreAnalytics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * `resultRef` is written by `run` on FuelEnd, so whoever shares the same reference can reach that
 * rewards-fetching job. `config` is only used to build the error state when a visible error ends
 * polling.
 */
internal class TransactionStatusPoller(private val service: BaseTransactionPollingService, private val pollDelayMillis: Long, private val transactionId: String, val resultRef: Ref.ObjectRef<Job?>, private val config: TransactionConfig) {
    suspend fun run(scope: CoroutineScope) {
        // A `startTime` of 0 means no Open-duration window is being timed; `duration` is only read
        // within the iteration that computes it.
        var startTime = 0L
        var duration = 0L
        var previousStatus: TransactionStatus? = null
        while (true) {
            // Idle is checked before the delay and again after it, so a stop that happens during
            // the wait ends the loop without sending another request.
            if (service.idle) {
                return
            }
            delay(pollDelayMillis)

            if (service.idle) {
                return
            }

            try {
                val transactionStatus = service.pumpApi.transactionStatus(transactionId)
                // This check runs after the network call, so a switch to Idle made elsewhere while
                // the request was in flight discards this result and stops the service.
                if (BaseTransactionPollingService.pollingStateFlow.value is PollingState.Idle) {
                    service.stop()
                    return
                }
                val status = transactionStatus.status
                // Give up once the transaction has stayed open for too long.
                if (status == TransactionStatus.Open) {
                    // The window starts at the first poll that sees Open, not when the transaction
                    // opened, and only polls compare against the timeout. For example, with a 2000
                    // ms delay and a 60000 ms timeout, a poll roughly 60000 ms in is not strictly
                    // greater than the timeout, so the give-up happens on a later poll.
                    if (startTime == 0L) startTime = SystemClock.elapsedRealtime()
                    else {
                        duration = SystemClock.elapsedRealtime() - startTime

                        if (duration > BaseTransactionPollingService.pollTimeoutMillis) {
                            service.onThresholdReached()
                            return
                        }
                    }
                } else if (startTime != 0L) startTime = 0L
                // Dismiss the reward notification once the transaction leaves Reward.
                if (previousStatus == TransactionStatus.Reward && status != TransactionStatus.Reward) {
                    service.getNotificationManager().cancel(BaseTransactionPollingService.NOTIFICATION_REWARD_ID)
                }
                // A status repeated across polls skips the whole `when`; only the Open timer logic
                // above runs for it.
                if (previousStatus != status) {
                    when (status) {
                        TransactionStatus.Open -> {
                            // Keep polling.
                            service.updateState(
                                PollingState.TransactionOpen(
                                    service.pumpNumber,
                                    transactionId,
                                    transactionStatus.isCancellable
                                )
                            )
                        }

                        TransactionStatus.Reward -> {
                            // Keep polling and let the user know they can apply rewards.
                            service.updateState(
                                PollingState.ApplyRewards(
                                    service.pumpNumber,
                                    transactionId,
                                    transactionStatus.isCancellable
                                )
                            )
                            service.updateNotificationText(R.string.rewards_ready_notification)

                            service.showRewardsNotification()
                            PerformanceHelper.endFuelingAuth(
                                PerformanceHelper.ResultStatus.SUCCESS
                            )
                        }

                        // Any earlier timer job is cancelled before a new one is stored, so at
                        // most one begin-fueling timer is tracked in `fuelingTimerJob`. The timer
                        // runs on `service.appScope`, not on the scope passed to `run`.
                        TransactionStatus.FuelPumpActivated -> {
                            // Pump reserved: restart the begin-fueling timer, keep polling.
                            service.fuelingTimerJob?.cancel()
                            BaseTransactionPollingService.progress.value = 45
                            service.fuelingTimerJob = service.appScope.launch {
                                startBeginFuelingTimer()
                            }
                            val pumpNumber = service.pumpNumber
                            service.updateState(
                                PollingState.PumpReserved(
                                    pumpNumber,
                                    transactionId,
                                    transactionStatus.isCancellable
                                )
                            )
                            service.updateNotificationText(R.string.start_transaction_start_pump_title)
                            PerformanceHelper.endFuelingAuth(
                                PerformanceHelper.ResultStatus.SUCCESS
                            )
                        }

                        // Cancelling the timer here stops the begin-fueling countdown once fuel
                        // actually starts flowing.
                        TransactionStatus.FuelStart -> {
                            // Cancel the "start pump" timer, keep polling.
                            service.fuelingTimerJob?.cancel()
                            val pumpNumber = service.pumpNumber
                            service.updateState(
                                PollingState.FuelingStarted(
                                    pumpNumber,
                                    transactionId
                                )
                            )
                            service.updateNotificationText(R.string.start_transaction_start_pump_title)
                            PerformanceHelper.endFuelingAuth(
                                PerformanceHelper.ResultStatus.SUCCESS
                            )
                        }

                        // The state carries a null receipt at this point; the receipt is only
                        // requested on FuelReceiptReceived. The rewards fetch runs in the scope
                        // passed to `run`, and its job is published through `resultRef`.
                        TransactionStatus.FuelEnd -> {
                            // Keep polling but report that fueling completed.
                            service.fuelingTimerJob?.cancel()
                            service.updateNotificationText(R.string.close_transaction_end_pump_title)
                            val pumpNumber = service.pumpNumber
                            service.updateState(
                                PollingState.FuelingFinished(
                                    pumpNumber,
                                    transactionId,
                                    null,
                                )
                            )
                            resultRef.element = scope.launch {
                                service.fetchRewards()
                            }
                            PerformanceHelper.endFuelingAuth(
                                PerformanceHelper.ResultStatus.SUCCESS
                            )
                        }

                        // The receipt request comes first, so a failure there skips the tracking,
                        // the state update and the stop.
                        TransactionStatus.FuelReceiptReceived -> {
                            // Track the sale and stop polling.
                            val pumpNumber = service.pumpNumber
                            // If this request throws a FenbenixException, the catch below handles it
                            // and no FuelingFinished state is sent.
                            val data =
                                service.pumpApi.requestReceipt(transactionId, null)
                            val purchaseData = service.preferencesHelper.purchaseData

                            // Tracking happens only when purchase data was stored, and that data
                            // is cleared afterwards so the same purchase is not tracked again. The
                            // analytics scope falls back to MOBILE when `transactionData` or its
                            // `appType` is null.
                            if (purchaseData != null) {
                                service.analyticsHelper.trackPurchase(
                                    data,
                                    purchaseData,
                                    service.transactionData?.appType?.let { appType ->
                                        appType.analyticScope
                                    } ?: CoreAnalytics.Scope.MOBILE)

                                service.preferencesHelper.setPurchaseData(null)
                            }
                            // Unlike FuelEnd, this rewards fetch runs on `appScope`, and its job
                            // is not kept.
                            service.appScope.launch { service.fetchRewards() }

                            service.updateState(
                                PollingState.FuelingFinished(
                                    pumpNumber,
                                    transactionId,
                                    data
                                )
                            )
                            PerformanceHelper.endFuelingAuth(
                                PerformanceHelper.ResultStatus.SUCCESS
                            )
                            // The loop does not return here; the next iteration's `service.idle`
                            // checks decide whether polling ends.
                            service.stop()
                        }

                        // Purchase data is cleared so a later transaction cannot track this
                        // canceled one's purchase.
                        TransactionStatus.Canceled -> {
                            // Transaction was canceled.
                            service.preferencesHelper.setPurchaseData(null)
                            val pumpNumber = service.pumpNumber
                            service.updateState(
                                PollingState.FuelingCanceled(
                                    pumpNumber,
                                    transactionId
                                )
                            )
                            PerformanceHelper.endFuelingAuth(
                                PerformanceHelper.ResultStatus.FAIL
                            )
                            service.stop()
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                }
                // `previousStatus` is updated for every status, including those handled by `else`,
                // so a change into an unhandled status still counts as a change.
                previousStatus = status
            } catch (e: FenbenixException) {
                // Every `FenbenixException` is logged, but only one with a visible error ends
                // polling. Any other exception type is not caught here and leaves `run`.
                service.logFenbenixError(e)
                if (e.hasVisibleError) {
                    // The in-progress flag and stored purchase data are cleared before the error
                    // state is published.
                    BaseTransactionPollingService.transactionInProgress.value = false
                    service.preferencesHelper.setPurchaseData(null)

                    val pumpNumber = service.pumpNumber
                    service.updateState(
                        PollingState.StartTransactionFinished(
                            pumpNumber, null, config, error = e,
                        )
                    )
                    PerformanceHelper.endFuelingAuth(
                        PerformanceHelper.ResultStatus.FAIL
                    )
                    service.stop()
                }
                // Resetting to null makes the next successful poll count as a change. Its branch
                // then runs again; for example, a Reward status re-shows the rewards notification.
                previousStatus = null
            }
        }
    }

}
