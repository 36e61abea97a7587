/*
 * Every state in a pump transaction poll, from starting a transaction through reservation, rewards
 * and fueling to finish or cancel, is a subclass of this sealed class. Idle is the resting state.
 * Each state stores its pump id in the base class. Most states also carry a non-null transaction
 * id. The two exceptions are StartTransactionFinished, whose id is nullable and defaults to an
 * empty string, and RedeemingDiscount, which has none.
 */
package com.fenbenix.chevron.service

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.Receipt
import com.fenbenix.chevron.model.TransactionConfig

/**
 * pumpId is passed through each state as given. ThresholdReached and Idle both fix it at 0, so
 * pumpId alone cannot tell those two apart.
 */
sealed class PollingState(val pumpId: Int) {
    /**
     * These are plain classes, not data classes, so equality is by reference: two instances with
     * equal fields are not equal.
     */
    class StartingTransaction(pumpId: Int) : PollingState(pumpId = pumpId)

    /**
     * Only config is required after pumpId. error stays null unless a caller supplies one.
     */
    class StartTransactionFinished(pumpId: Int,
                                   val transactionId: String? = "",
                                   val config: TransactionConfig,
                                   val transactionCreatedAt: Long = 0,
                                   val error: FenbenixException? = null
    ) : PollingState(pumpId = pumpId)

    /**
     * TransactionOpen, PumpReserved and ApplyRewards share the same three fields, and each sets
     * its own cancellable flag.
     */
    class TransactionOpen(pumpId: Int,
                          val transactionId: String,
                          val cancellable: Boolean
    ) : PollingState(pumpId = pumpId)

    class PumpReserved(pumpId: Int,
                       val transactionId: String,
                       val cancellable: Boolean
    ) : PollingState(pumpId = pumpId)

    class ApplyRewards(pumpId: Int,
                       val transactionId: String,
                       val cancellable: Boolean
    ) : PollingState(pumpId = pumpId)

    /**
     * Unlike the three states above it, this one has no cancellable flag.
     */
    class FuelingStarted(pumpId: Int,
                         val transactionId: String,
    ) : PollingState(pumpId = pumpId)

    class RedeemingDiscount(pumpId: Int) : PollingState(pumpId = pumpId)

    /**
     * As a data object, it compares by type and prints by its name.
     */
    data object ThresholdReached : PollingState(pumpId = 0)

    /**
     * receipt is nullable, so a finished state may carry no receipt.
     */
    class FuelingFinished(pumpId: Int,
                          val transactionId: String,
                          val receipt: Receipt?,
    ) : PollingState(pumpId = pumpId)

    class FuelingCanceled(pumpId: Int, val transactionId: String) :
        PollingState(pumpId = pumpId)

    data object Idle : PollingState(pumpId = 0)
}
