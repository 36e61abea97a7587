/*
 * Turns SFMC push messaging on or off through the push message manager once the push module is
 * ready. The choice follows the enabled flag fixed at construction.
 */
package com.fenbenix.chevron.anal

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class PushToggleListener(
    val enabled: Boolean,
    ) : PushModuleReadyListener {
    override fun ready(it: PushModuleInterface) {
        if (enabled) {
            it.pushMessageManager.enablePush()
        } else {
            it.pushMessageManager.disablePush()
        }
    }
}
