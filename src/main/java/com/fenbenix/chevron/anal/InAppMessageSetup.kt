/*
 * Installs an in-app message listener once the marketing SDK is ready, so each in-app message id
 * is recorded in the preferences store and the SDK is told not to display it. The SDK-ready
 * listener creates a push-module listener with clear set to false; that listener installs an
 * InAppEventListener on the in-app message manager, or removes any listener when clear is true.
 */
package com.fenbenix.chevron.anal

import com.fenbenix.chevron.utils.PreferencesHelper
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class InAppMessageSetup(val owner: Any, val shownStore: PreferencesHelper?) : SFMCSdkReadyListener {

    override fun ready(sdk: SFMCSdk) {
        sdk.mp(PushModuleListener(false, owner, shownStore))
    }

    class PushModuleListener(val clear: Boolean, val owner: Any, val shownStore: PreferencesHelper?) : PushModuleReadyListener {

        override fun ready(pushModuleInterface: PushModuleInterface) {
            // When clear is true, a null listener is set; the ready method above only ever passes
            // false.
            if (clear) {
                pushModuleInterface.inAppMessageManager.setInAppMessageListener(null)
                val simpleName = owner::class.simpleName
            } else {
                pushModuleInterface.inAppMessageManager.setInAppMessageListener(
                    InAppEventListener(shownStore, owner)
                )
                val simpleName = owner::class.simpleName
            }
        }

        class InAppEventListener(
            val shownStore: PreferencesHelper?,
            val owner: Any
        ) : InAppMessageManager.EventListener {

            override fun didCloseMessage(message: InAppMessage) {
            }

            override fun didShowMessage(message: InAppMessage) {
            }

            // Records the message id and never lets the SDK show the message.
            override fun shouldShowMessage(message: InAppMessage): Boolean {
                val store = shownStore
                if (store != null) {
                    // The stored set is copied into a mutable set and written back whole, so an id
                    // that is already present leaves the set unchanged; with a null store nothing
                    // is recorded, but false is still returned.
                    val seen = store.pendingInAppMessageIds.toMutableSet()
                    seen.add(message.id())
                    store.pendingInAppMessageIds = seen
                }
                val id = message.id()
                val simpleName = owner::class.simpleName
                return false
            }
        }
    }
}
