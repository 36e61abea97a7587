/*
 * Registers the wrapped inbox response listener with the push module's inbox message manager once
 * the push module reports ready. The SDK-ready callback passes a new registrar holding the same
 * listener to the SDK's mp call.
 */
package com.fenbenix.chevron.feature.home.account

import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class InboxResponseRegistrar(private val inboxResponseListener: InboxMessageManager.InboxResponseListener)
    : SFMCSdkReadyListener, PushModuleReadyListener {

    override fun ready(sdk: SFMCSdk) {
        // The new instance wraps the same listener as this one.
        sdk.mp(InboxResponseRegistrar(inboxResponseListener))
    }

    override fun ready(pmi: PushModuleInterface) {
        pmi.inboxMessageManager.registerInboxResponseListener(inboxResponseListener)
    }
}
