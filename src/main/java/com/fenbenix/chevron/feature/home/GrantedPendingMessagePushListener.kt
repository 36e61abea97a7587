/*
 * When the push module is ready, asks its in-app message manager to show the in-app message whose
 * id was passed in.
 */
package com.fenbenix.chevron.feature.home

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class GrantedPendingMessagePushListener(
    private val messageId: String,
    private val activity: Any?,
) : PushModuleReadyListener {
    override fun ready(it: PushModuleInterface) {
        it.inAppMessageManager.showMessage(messageId)
    }
}
