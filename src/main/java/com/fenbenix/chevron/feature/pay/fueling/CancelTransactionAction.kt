/*
 * Click handler that sends a cancel request for one fixed transaction id to the interaction
 * callback.
 */
package com.fenbenix.chevron.feature.pay.fueling

internal class CancelTransactionAction(
  private val onInteraction: (FuelingProcessInteraction) -> Unit,
  private val transactionId: String
) : Function0<Unit> {
    override fun invoke() {
        onInteraction(FuelingProcessInteraction.CancelTransactionSelected(transactionId))
    }

}
