/*
 * Starts a pay-at-pump fueling transaction for a polling service and moves its PollingState from
 * discount redemption to starting to a finished state. It can buy a rollback voucher first, then
 * calls the pump API. On success it records purchase data and hands the transaction id to
 * startPolling. On a FenbenixException it may relaunch itself once in the service's app scope.
 * Otherwise it publishes the error, ends the performance trace as failed and stops the service.
 */
package com.fenbenix.chevron.service

import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.anal.PerformanceHelper
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.clearAuthRuntimeStorage
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.utils.NonFatalLogger
import kotlinx.coroutines.launch

/**
 * retryInAuth defaults to true so a first call may retry once. The retried call passes false,
 * which limits the chain to two attempts.
 */
internal suspend fun startTransactionCoroutine(
    data: TransactionData,
    service: BaseTransactionPollingService,
    method: PayMethod,
    retryInAuth: Boolean = true,
) {
    if (data.purchaseVoucher) {
        service.updateState(PollingState.RedeemingDiscount(data.pumpNumber))
        try {
            service.rewardsApi.purchaseFuelRollbackVoucher()
        } catch (e: FenbenixException) {
            NonFatalLogger.logger?.invoke(e)
            service.logFenbenixError(e)
        }
    }

    service.updateState(PollingState.StartingTransaction(data.pumpNumber))
    try {
        PerformanceHelper.startFuelingAuth()
        val transaction =
            service.pumpApi.startTransaction(
                data,
                method,
                if (service.preferencesHelper.isInAuthForTransactionsEnabled) {
                    service.inAuthHelper.getLogPayload(data.store.checkinLocationId)
                } else {
                    null
                },
                service.deviceDataHelper.createDeviceData(),
                service.deviceDataHelper.collectJalvafenSessionId()
            )

        // A blank id is treated as failure: the finished state carries FenbenixException.UNKNOWN
        // and the service stops without polling.
        if (transaction.transactionId.isBlank()) {
            service.updateState(
                PollingState.StartTransactionFinished(
                    data.pumpNumber,
                    config = data.config,
                    error = FenbenixException.UNKNOWN,
                ),
            )
            service.stop()
            return
        } else {
            val transactionId = transaction.transactionId
            service.updateState(
                PollingState.StartTransactionFinished(
                    data.pumpNumber,
                    transactionId = transactionId,
                    config = data.config,
                    transactionCreatedAt = System.currentTimeMillis(),
                ),
            )
            service.preferencesHelper.setPurchaseData(
                AnalyticsHelper.PurchaseData(
                    transactionId,
                    data.store,
                    service.localUserHelper.loggedInStateFlow.value && data.store.hasChevTexRewards,
                    data.pumpNumber,
                    payOrigin = PayOrigin.PAY_AT_PUMP,
                )
            )
            service.localUserHelper.setShowRatingPrompt(true)

            // A null car wash, a null price or a blank price skips the tag.
            if (data.carWash?.price?.isNotBlank() == true) {
                service.analyticsHelper.setSfmcTag("car-wash-purchaser", true)
            }
            service.startPolling(transactionId = transactionId, config = data.config)
        }
    } catch (e: FenbenixException) {
        if (e.isInAuthRetryError && retryInAuth) {
            NonFatalLogger.logger?.invoke(e)
            service.logFenbenixError(e)
            // When the error carries code 5060, signature files are refreshed before the retry.
            if (e.hasError(5060)) {
                service.inAuthHelper.updateSigFiles()
            }
            // Start the transaction once more, without a further InAuth retry
            service.transactionJob =
                service.appScope.launch {
                    startTransactionCoroutine(
                        data = data,
                        service = service,
                        method = method,
                        retryInAuth = false,
                    )
                }
            return
        }

        // Code 5023 wipes auth runtime storage and stored PINs, then falls through to the normal
        // failure path.
        if (e.hasError(5023)) {
            clearAuthRuntimeStorage()

            // Clear the PIN of the stored user
            service.localUserHelper.boxWrapper.clearStoredPins()
        }

        service.updateState(
            PollingState.StartTransactionFinished(
                data.pumpNumber,
                config = data.config,
                error = e,
            ),
        )
        // The fueling trace started before the API call is closed as FAIL before the service
        // stops.
        PerformanceHelper.endFuelingAuth(PerformanceHelper.ResultStatus.FAIL)
        service.stop()
    }
}
