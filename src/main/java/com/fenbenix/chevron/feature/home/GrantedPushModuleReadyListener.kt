/*
 * Shows the message through the push module's in-app message manager once that module is ready;
 * GrantedSfmcReadyListener builds it for sdk.mp.
 */
package com.fenbenix.chevron.feature.home

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class GrantedPushModuleReadyListener(val message: String, val activity: Any) :
    PushModuleReadyListener {
    override fun ready(it: PushModuleInterface) {

        it.inAppMessageManager.showMessage(message)
    }
}
