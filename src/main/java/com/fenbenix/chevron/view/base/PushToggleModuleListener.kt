/*
 * Turns push messaging on or off through the module's push message manager once the push module is
 * ready, following the flag given at construction.
 */
package com.fenbenix.chevron.view.base

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class PushToggleModuleListener(private val enable: Boolean) : PushModuleReadyListener {
    override fun ready(module: PushModuleInterface) {
        if (enable) module.pushMessageManager.enablePush() else module.pushMessageManager.disablePush()
    }
}
