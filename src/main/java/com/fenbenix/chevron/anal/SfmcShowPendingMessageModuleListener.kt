package com.fenbenix.chevron.anal

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class SfmcShowPendingMessageModuleListener: PushModuleReadyListener {
    var owner : Any? = null

    /**
     * Set by the caller before the listener fires; passed to showMessage.
     */
    var messageId : String? = null

    override fun ready(module: PushModuleInterface) {
        module.inAppMessageManager.showMessage(messageId)
    }
}
