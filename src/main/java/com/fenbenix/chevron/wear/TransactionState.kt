/*
 * Models the stages of a fueling transaction as a closed set of states, where only the start
 * result carries data. Callers can look up a state's type by its simple name and ask whether a
 * state counts as in progress.
 */
package com.fenbenix.chevron.wear

import com.fenbenix.chevron.model.TransactionConfig
import kotlinx.serialization.Serializable
import kotlin.reflect.KClass

sealed class TransactionState {
    object Idle: TransactionState()
    object StartingTransaction: TransactionState()
    /**
     * This is the only state marked serializable; the others are stateless singletons.
     */
    @Serializable
    data class StartTransactionFinished(
        val transactionCreatedAt: Long = 0,
        val config: TransactionConfig,
        val error: WearException? = null
    ): TransactionState()
    object BeginFueling: TransactionState()
    object Fueling: TransactionState()
    object EndFueling: TransactionState()
    object ApplyRewards: TransactionState()
    object RedeemingDiscount: TransactionState()
    object Canceled: TransactionState()
    object Timeout: TransactionState()

    companion object {
        // Looks up a state subclass by its simple name; null if none matches
        fun getByName(stateName: String): KClass<out TransactionState>? = TransactionState::class.sealedSubclasses.firstOrNull {
            it.simpleName == stateName
        }
    }

    /**
     * StartTransactionFinished is in progress only when error is null; other unlisted states, such
     * as Fueling, yield true.
     */
    val inProgress: Boolean get() = when(this) {
        Idle, EndFueling, Canceled, Timeout -> false
        is StartTransactionFinished -> error == null
        else -> true
    }
}
