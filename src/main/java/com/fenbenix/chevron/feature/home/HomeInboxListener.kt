package com.fenbenix.chevron.feature.home

import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk

class HomeInboxListener(private val viewModel: HomeViewModel): InboxMessageManager.InboxResponseListener{
    override fun onInboxMessagesChanged(list: List<InboxMessage>) {
        SFMCSdk.requestSdk(PushReadyListener(viewModel, 1))
    }
}
