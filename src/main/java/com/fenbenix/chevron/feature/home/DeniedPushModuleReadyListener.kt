/*
 * Shows the stored message through the push module's in-app message manager once that module
 * reports it is ready.
 */
package com.fenbenix.chevron.feature.home

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class DeniedPushModuleReadyListener(
    val message: String,
    val activity: Any
) : PushModuleReadyListener {
    override fun ready(it: PushModuleInterface) {
        it.inAppMessageManager.showMessage(message)
    }
}
