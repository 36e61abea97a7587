/*
 * Acts as a two-step callback. ready(sdk) passes sdk.mp a fresh SdkReadyCallback holding the same
 * listener, and ready(pmi) on that instance calls registerInboxResponseListener.
 */
package com.fenbenix.chevron.feature.home.account

import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

/**
 * Registers [listener] with the inbox once the SDK and its push module are ready.
 */
class SdkReadyCallback(
    val listener: InboxMessageManager.InboxResponseListener
) : SFMCSdkReadyListener, PushModuleReadyListener {
    override fun ready(sdk: SFMCSdk) {
        sdk.mp(SdkReadyCallback(listener))
    }

    /**
     * If this runs twice, registerInboxResponseListener is called twice with the same listener.
     */
    override fun ready(pmi: PushModuleInterface) {
        pmi.inboxMessageManager.registerInboxResponseListener(listener)
    }
}
