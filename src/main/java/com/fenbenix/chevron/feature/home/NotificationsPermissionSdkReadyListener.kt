package com.fenbenix.chevron.feature.home

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

/**
 * The Marketing Cloud SDK ready listener that shows a pending in-app message.
 *
 * @property messageId The id of the in-app message to show.
 * @property activity The activity captured together with the message id.
 */
class NotificationsPermissionSdkReadyListener(
    private val messageId: String,
    private val activity: HomeActivity
) : SFMCSdkReadyListener {
    /**
     * Request the Marketing Cloud push module with a ready listener.
     */
    override fun ready(sdk: SFMCSdk) {
        // Hands the same message id and activity to the module listener built here; that listener
        // is the one that shows the message.
        sdk.mp(NotificationsPermissionModuleReadyListener(messageId, activity))
    }
}
