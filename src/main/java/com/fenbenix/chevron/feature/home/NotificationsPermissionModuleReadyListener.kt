package com.fenbenix.chevron.feature.home

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

/**
 * The Marketing Cloud push module ready listener that shows a pending in-app message.
 *
 * @property messageId The id of the in-app message to show.
 * @property activity The activity captured together with the message id.
 */
class NotificationsPermissionModuleReadyListener(
    private val messageId: String,
    private val activity: Any
) : PushModuleReadyListener {
    /**
     * Tell Marketing Cloud to show the in-app message.
     */
    override fun ready(module: PushModuleInterface) {
        // Called back with the push module, so the stored message id reaches the in-app message
        // manager only once that module is available.
        module.inAppMessageManager.showMessage(messageId)
    }
}
