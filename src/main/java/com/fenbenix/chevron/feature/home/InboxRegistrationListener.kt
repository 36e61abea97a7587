package com.fenbenix.chevron.feature.home

import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class InboxRegistrationListener(private val listener: InboxMessageManager.InboxResponseListener) : SFMCSdkReadyListener,
    PushModuleReadyListener {
    override fun ready(sdk: SFMCSdk) {
        sdk.mp(this)
    }

    override fun ready(pms: PushModuleInterface) {
        pms.inboxMessageManager.registerInboxResponseListener(listener)
    }
}
