package com.fenbenix.chevron.anal

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class SfmcShowPendingMessageModuleListener: PushModuleReadyListener {
    var owner : Any? = null

    /**
     * A val fixed at null, so showMessage always receives null.
     */
    val messageId : String? = null

    override fun ready(module: PushModuleInterface) {
        module.inAppMessageManager.showMessage(messageId)
    }
}
