/*
 * Forwards cancel taps on the bot-transfer waiting indicator to the ChatFeedTransferUIManager it
 * wraps.
 */
package com.salesforce.android.chat.ui.internal.chatfeed

import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatBotTransferWaitingIndicator

/**
 * A [ChatBotTransferWaitingIndicator.OnCancelListener] that delegates to [ChatFeedTransferUIManager].
 */
class RwIKSYncBMhcgEYN(
    @JvmField val nl7G85qKlO2YrixBDqDLot70J: ChatFeedTransferUIManager
) : ChatBotTransferWaitingIndicator.OnCancelListener {
    override fun onCancel() {
        // The callback is set before the next lines call it, and the new object wraps this same
        // manager.
        nl7G85qKlO2YrixBDqDLot70J.Pyvklz323MMaRai6RM.nl7G85qKlO2YrixBDqDLot70J =
            `ChatFeedTransferUIManager$provideWaitingIndicator$1$1$1`(nl7G85qKlO2YrixBDqDLot70J)
        // When rcFkpPy2lf.get() returns null, the callback stays set but is not called.
        nl7G85qKlO2YrixBDqDLot70J.rcFkpPy2lf.get()?.let {
            nl7G85qKlO2YrixBDqDLot70J.Pyvklz323MMaRai6RM.nl7G85qKlO2YrixBDqDLot70J(it)
        }
    }
}
