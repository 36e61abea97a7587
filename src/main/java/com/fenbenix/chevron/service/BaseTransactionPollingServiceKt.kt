/*
 * Maps the phone's polling state to a wearable transaction state and sends it as a message to
 * every connected wearable node. It also adds a check for whether a FenbenixException carries an
 * error the user should see. The mapped state's class name forms the message path. Only the
 * start-finished state carries a JSON body. Node lookup and sending run in a coroutine started
 * through launchWith.
 */
package com.fenbenix.chevron.service

import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.Wearable
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.WearHelper
import com.fenbenix.chevron.wear.TransactionState
import com.fenbenix.core.utils.json
import com.fenbenix.utils.extensions.launchWith
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.tasks.await

/**
 * True when at least one error has a positive code and is not hidden; an empty error list gives
 * false.
 */
val FenbenixException.hasVisibleError
    get() = errors.any { it.code > 0 && !it.hidden }

fun PollingState.sendToWear(
    helper: WearHelper,
) {

    // Several polling states share one wearable state: TransactionOpen is reported as
    // StartingTransaction, and PumpReserved as BeginFueling.
    val state = when (this) {
        is PollingState.Idle -> TransactionState.Idle
        is PollingState.RedeemingDiscount -> TransactionState.RedeemingDiscount
        is PollingState.StartingTransaction -> TransactionState.StartingTransaction
        is PollingState.StartTransactionFinished -> TransactionState.StartTransactionFinished(
            transactionCreatedAt = transactionCreatedAt,
            config = config,
            error = error?.let { helper.toWearException(it) }
        )

        is PollingState.TransactionOpen -> TransactionState.StartingTransaction
        is PollingState.ApplyRewards -> TransactionState.ApplyRewards
        is PollingState.PumpReserved -> TransactionState.BeginFueling
        is PollingState.FuelingStarted -> TransactionState.Fueling
        is PollingState.FuelingFinished -> TransactionState.EndFueling
        is PollingState.FuelingCanceled -> TransactionState.Canceled
        is PollingState.ThresholdReached -> TransactionState.Timeout

    }

    // Built from the mapped state, so PumpReserved is sent under
    // "/chevronpay/transactionState/BeginFueling".
    val path = "/transactionState/" + state::class.simpleName

    val startFinished = state as? TransactionState.StartTransactionFinished

    launchWith(EmptyCoroutineContext) {
        try {
            val nodes = Wearable.getNodeClient(helper.context).connectedNodes.await()

            // Send a message to each connected node
            for (node in nodes) {
                val sendTask: Task<Int> =
                    Wearable.getMessageClient(helper.context).sendMessage(
                        node.id,
                        "/chevronpay$path",
                        startFinished?.run {
                            // Only StartTransactionFinished is serialized, as UTF-8 JSON; every
                            // other state passes null data and is identified by its path alone.
                            val payload = json.encodeToString(TransactionState.StartTransactionFinished.serializer(), this)

                            payload.toByteArray(Charsets.UTF_8)
                        }
                    )

                sendTask.addOnSuccessListener {
                }

                sendTask.addOnFailureListener {
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine ends normally; any other failure while
            // finding nodes or sending is swallowed.
            if (e is CancellationException) throw e
        }
    }
}
