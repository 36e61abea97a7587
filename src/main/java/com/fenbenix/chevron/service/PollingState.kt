package com.fenbenix.chevron.service

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.Receipt
import com.fenbenix.chevron.model.TransactionConfig

/**
 * stateCode is passed through each state as given. ThresholdReached and Idle both fix it at 0, so
 * stateCode alone cannot tell those two apart.
 */
sealed class PollingState(val stateCode: Int) {
    class StartingTransaction(stateCode: Int) : PollingState(stateCode = stateCode)

    /**
     * Only config is required after stateCode. exception stays null unless a caller supplies one.
     */
    class StartTransactionFinished(stateCode: Int,
                                   val transactionId: String = "",
                                   val config: TransactionConfig,
                                   val delayMillis: Long = 0,
                                   val exception: FenbenixException? = null
    ) : PollingState(stateCode = stateCode)

    class TransactionOpen(stateCode: Int,
                          val transactionId: String,
                          val enabled: Boolean
    ) : PollingState(stateCode = stateCode)

    class PumpReserved(stateCode: Int,
                       val transactionId: String,
                       val enabled: Boolean
    ) : PollingState(stateCode = stateCode)

    class ApplyRewards(stateCode: Int,
                       val transactionId: String,
                       val enabled: Boolean
    ) : PollingState(stateCode = stateCode)

    class FuelingStarted(stateCode: Int,
                         val transactionId: String,
    ) : PollingState(stateCode = stateCode)

    class RedeemingDiscount(stateCode: Int) : PollingState(stateCode = stateCode)

    /**
     * Data objects are singletons, so they can be matched by equality. The other states are plain
     * classes and must be matched by type.
     */
    data object ThresholdReached : PollingState(stateCode = 0)

    class FuelingFinished(stateCode: Int,
                          val transactionId: String,
                          val receipt: Receipt?,
    ) : PollingState(stateCode = stateCode)

    class FuelingCanceled(stateCode: Int, val transactionId: String) :
        PollingState(stateCode = stateCode)

    data object Idle : PollingState(stateCode = 0)
}
