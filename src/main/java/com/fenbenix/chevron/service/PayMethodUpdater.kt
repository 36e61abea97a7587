/*
 * Saves a payment method updated from transaction data through the service's local user helper,
 * reporting failures instead of throwing them.
 */
package com.fenbenix.chevron.service

import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.utils.NonFatalLogger
import java.util.concurrent.CancellationException

internal class PayMethodUpdater(
    private val service: BaseTransactionPollingService,
    private val payMethod: PayMethod,
    private val transactionData: TransactionData
) {

    suspend fun run() {
        try {
            val helper = service.localUserHelper

            // The default flag follows the transaction's choice, and the balance is replaced with
            // "N/A" before saving.
            payMethod.isDefault = transactionData.setDefaultPaymentMethod
            payMethod.balance = "N/A"

            helper.updatePayMethod(payMethod)
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation still propagates to the caller.
            if (e is CancellationException) throw e
            // Non-fatal failures are only reported, not propagated
            NonFatalLogger.logger?.invoke(e)
        }
    }

}
