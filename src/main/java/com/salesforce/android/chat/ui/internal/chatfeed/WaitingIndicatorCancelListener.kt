package com.salesforce.android.chat.ui.internal.chatfeed

import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatBotTransferWaitingIndicator

/**
 * Class that listens when the cancel button on the waiting indicator is clicked.
 */
internal class WaitingIndicatorCancelListener(private val transferUIManager: ChatFeedTransferUIManager) : ChatBotTransferWaitingIndicator.OnCancelListener {

    /**
     * Listener on the cancel button being clicked
     */
    override fun onCancel() {
        // Set the accept handler before showing, so accepting runs WaitingIndicatorAccept.
        transferUIManager.endSessionAlertDialog.onAccept = WaitingIndicatorAccept(transferUIManager)
        // When the context reference yields null, no dialog is shown and cancel does nothing.
        transferUIManager.contextReference.get()?.run {
            transferUIManager.endSessionAlertDialog.show(this)
        }
    }
}
