/*
 * Reloads the home header whenever the inbox message list changes. The new list is ignored, and
 * the refresh runs inside the marketing SDK's readiness callback.
 */
package com.fenbenix.chevron.feature.home.main.header

import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk

class HomeHeaderInboxListener(
    private val viewModel: HomeHeaderViewModel,
) : InboxMessageManager.InboxResponseListener {
    override fun onInboxMessagesChanged(messages: List<InboxMessage>) {
        SFMCSdk.requestSdk {
            viewModel.refreshHeaderData()
        }
    }
}
