/*
 * When the push module is ready, this either clears the in-app message listener or installs a
 * SuppressedMessageListener built from the store and owner, depending on the clear flag.
 */
package com.fenbenix.chevron.view.base

import storage.DismissedMessageStore

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class InAppListenerRegistrar(
    private val clear: Boolean,
    private val owner: Any,
    private val store: DismissedMessageStore?,
) : PushModuleReadyListener {
    override fun ready(module: PushModuleInterface) {
        // With clear set, null is passed as the listener; otherwise each ready call installs a
        // fresh SuppressedMessageListener.
        if (clear) {
            module.inAppMessageManager.setInAppMessageListener(null)
            owner::class.simpleName
        } else {
            module.inAppMessageManager.setInAppMessageListener(
                SuppressedMessageListener(store, owner)
            )
            owner::class.simpleName
        }
    }
}
