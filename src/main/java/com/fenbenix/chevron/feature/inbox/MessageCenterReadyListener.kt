package com.fenbenix.chevron.feature.inbox

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

/**
 * Ready listener for the Marketing Cloud SDK and its push module.
 * [kind] selects the action: as an SDK listener, 1 loads the messages, 2 unregisters
 * the inbox listener and any other value registers it.
 */
class MessageCenterReadyListener(
    val viewModel: MessageCenterViewModel,
    val kind: Int,
) : SFMCSdkReadyListener, PushModuleReadyListener {

    /**
     * A kind of 5, or any kind other than 0 and 4, falls through to registering.
     */
    override fun ready(pmi: PushModuleInterface) {
        when (kind) {
            0 -> viewModel.launchInScope { viewModel.updateMessages(pmi) }
            4 -> pmi.inboxMessageManager.unregisterInboxResponseListener(viewModel.inboxResponseListener)
            else -> pmi.inboxMessageManager.registerInboxResponseListener(viewModel.inboxResponseListener)
        }
    }

    /**
     * Each SDK kind hands mp a new listener whose kind picks the push action. 1 becomes 0 (load
     * messages), 2 becomes 4 (unregister), and anything else becomes 5, which registers the inbox
     * listener.
     */
    override fun ready(sdk: SFMCSdk) {
        when (kind) {
            1 -> sdk.mp(MessageCenterReadyListener(viewModel = viewModel, kind = 0))
            2 -> sdk.mp(MessageCenterReadyListener(viewModel = viewModel, kind = 4))
            else -> sdk.mp(MessageCenterReadyListener(viewModel = viewModel, kind = 5))
        }
    }
}
