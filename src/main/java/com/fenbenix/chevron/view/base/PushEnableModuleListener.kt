/*
 * When the push module is ready, this enables push through its push message manager if the enable
 * flag is true, and disables push otherwise.
 */
package com.fenbenix.chevron.view.base

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class PushEnableModuleListener(private val enable: Boolean) : PushModuleReadyListener {
    override fun ready(module: PushModuleInterface) {
        if (enable) module.pushMessageManager.enablePush() else module.pushMessageManager.disablePush()
    }
}
