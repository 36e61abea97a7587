/*
 * Keeps in-app messages from being displayed once the Marketing Cloud SDK is ready. ready(SFMCSdk)
 * hands sdk.mp an InAppMessageReadyListener with clearListener false. That listener's push-module
 * callback installs InAppMessageFilter on the in-app message manager. The filter answers false for
 * every offered message and adds its id to dismissedStore's pendingInAppMessageIds. The same ready
 * listener built with clearListener true sets the manager's listener to null instead.
 */
package com.fenbenix.chevron.anal

import com.fenbenix.chevron.utils.PreferencesHelper
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class InAppMessageSdkListener(val owner: Any, val dismissedStore: PreferencesHelper?) :
    SFMCSdkReadyListener {

    class InAppMessageReadyListener(
        val clearListener: Boolean,
        val owner: Any,
        val dismissedStore: PreferencesHelper?
    ) :
        PushModuleReadyListener {
        class InAppMessageFilter(val dismissedStore: PreferencesHelper?, val owner: Any) :
            InAppMessageManager.EventListener {
            override fun shouldShowMessage(message: InAppMessage): Boolean {
                // Every offered message is recorded as dismissed and never shown
                dismissedStore?.let {
                    // Copies the stored set, adds the id and assigns the whole set back, so the
                    // setter receives a new set. An id that is already present leaves the set
                    // unchanged, and a null store records nothing, though the message is still
                    // rejected.
                    val latest = it.pendingInAppMessageIds.toMutableSet()
                    latest.add(message.id())
                    it.pendingInAppMessageIds = latest
                }
                message.id()
                owner::class.simpleName
                return false
            }

            override fun didCloseMessage(message: InAppMessage) {
            }

            override fun didShowMessage(message: InAppMessage) {
            }
        }

        override fun ready(it: PushModuleInterface) {
            if (clearListener) {
                it.inAppMessageManager.setInAppMessageListener(null)
                owner::class.simpleName
            } else {
                it.inAppMessageManager
                    .setInAppMessageListener(InAppMessageFilter(dismissedStore, owner))
                owner::class.simpleName
            }
        }
    }

    override fun ready(sdk: SFMCSdk) {
        sdk.mp(InAppMessageReadyListener(false, owner, dismissedStore))
    }
}
