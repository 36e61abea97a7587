/*
 * Serves as the in-app message event listener. Show and close callbacks do nothing here, so all of
 * the work happens in shouldShowMessage, which runs before a message is displayed.
 */
package com.fenbenix.chevron.view.base

import storage.DismissedMessageStore

import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager

class SuppressedMessageListener(
    private val store: DismissedMessageStore?,
    private val owner: Any,
) : InAppMessageManager.EventListener {
    override fun didCloseMessage(message: InAppMessage) {
    }

    override fun didShowMessage(message: InAppMessage) {
    }

    // Records the message id and never lets the SDK show the message itself
    override fun shouldShowMessage(message: InAppMessage): Boolean {
        // With a null store, the id is not kept, but the message is still refused.
        if (store != null) {
            // The set is copied into a mutable set and assigned back, so the store receives a new
            // set; adding a repeated id leaves its size unchanged.
            val ids = store.messageIds.toMutableSet()
            ids.add(message.id())
            store.messageIds = ids
        }
        message.id()
        owner::class.simpleName
        return false
    }
}
