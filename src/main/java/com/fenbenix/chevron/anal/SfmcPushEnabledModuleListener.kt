/*
 * Once the push module is ready, enables or disables push messaging through the push message
 * manager, following the flag given at construction.
 */
package com.fenbenix.chevron.anal

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class SfmcPushEnabledModuleListener(private val enabled: Boolean) : PushModuleReadyListener {

    override fun ready(module: PushModuleInterface) {
        if (enabled) {
            module.pushMessageManager.enablePush()
        } else {
            module.pushMessageManager.disablePush()
        }
    }

}
