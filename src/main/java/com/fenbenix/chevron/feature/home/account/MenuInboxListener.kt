package com.fenbenix.chevron.feature.home.account

import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.fenbenix.chevron.utils.SdkReadyCallback

class MenuInboxListener(
    private val model: MenuViewModel,
) : InboxMessageManager.InboxResponseListener {
    /**
     * Inbox change callback. Requests the SFMC SDK and hands it the menu completion action.
     */
    override fun onInboxMessagesChanged(messages: MutableList<InboxMessage>) {
        // The changed messages are never read. Every inbox change triggers the same menu action,
        // with kind 1.
        val onComplete = MenuViewModelAction(model, 1)
        SFMCSdk.Companion.requestSdk(SdkReadyCallback(onComplete, 0))
    }
}
