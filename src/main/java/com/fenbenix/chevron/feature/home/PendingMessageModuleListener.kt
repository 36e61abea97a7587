/*
 * Shows one in-app message by its id once the push module reports it is ready.
 * PendingMessageReadyListener builds it with the same id and activity it received.
 */
package com.fenbenix.chevron.feature.home

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

/**
 * A listener that, when the push module is ready, displays the requested in-app message.
 */
class PendingMessageModuleListener(val messageId: String, val activity: HomeActivity): PushModuleReadyListener {
    /**
     * @param push A PushModuleInterface instance whose in-app message manager shows the message.
     */
    override fun ready(push: PushModuleInterface) {
        // messageId is the id that NotificationsPermissionObserver has already taken out of the
        // stored pending set.
        push.inAppMessageManager.showMessage(messageId)
    }
}
