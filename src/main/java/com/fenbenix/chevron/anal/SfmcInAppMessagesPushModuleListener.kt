/*
 * Sets up in-app message handling once the push module is ready. With enabled true it clears the
 * in-app listener by passing null. With false it installs an SfmcInAppMessageEventListener, which
 * adds each message id to the preferences' pending set and answers false to shouldShowMessage.
 */
package com.fenbenix.chevron.anal

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import com.fenbenix.chevron.utils.PreferencesHelper

class SfmcInAppMessagesPushModuleListener(  private val enabled: Boolean, val owner : Any , val preferences: PreferencesHelper?) : PushModuleReadyListener {

    override fun ready(module: PushModuleInterface) {
        if (enabled) {
            // Remove the IAM event listener.
            module.inAppMessageManager.setInAppMessageListener(null)

            owner::class.simpleName

        } else {
            // Set an IAM event listener that suppresses messages.
            module.inAppMessageManager.setInAppMessageListener(SfmcInAppMessageEventListener(preferences, owner))

            owner::class.simpleName

        }
    }
}
