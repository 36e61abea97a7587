/*
 * Push-module callback that calls showMessage with its message field.
 */
package com.fenbenix.chevron.anal

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

/**
 * Asks SFMC to show a pending in-app message once the push module is ready.
 */
class PendingMessageShower() : PushModuleReadyListener {
    var unusedTag: Any? = null
    /**
     * A val initialized to null and not a constructor parameter, so ready always passes null to
     * showMessage.
     */
    val message: String? = null
    override fun ready(it: PushModuleInterface) {
        it.inAppMessageManager.showMessage(this.message)
    }
}
