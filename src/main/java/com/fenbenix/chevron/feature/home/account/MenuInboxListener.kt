package com.fenbenix.chevron.feature.home.account

import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk

class MenuInboxListener(
    private val model: MenuViewModel,
) : InboxMessageManager.InboxResponseListener {
    /**
     * Inbox change callback. Requests the SFMC SDK and hands it the menu completion action.
     */
    override fun onInboxMessagesChanged(messages: MutableList<InboxMessage>) {
        // The changed messages are never read. Every inbox change refreshes the unread count.
        SFMCSdk.requestSdk(MenuSdkRequestTask(model, 1))
    }
}
