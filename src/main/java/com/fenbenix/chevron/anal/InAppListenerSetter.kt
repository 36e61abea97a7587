/*
 * Push-module callback that picks the in-app message listener from the enabled flag fixed at
 * construction. preferences is only passed through to the recorder it builds.
 */
package com.fenbenix.chevron.anal

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import com.fenbenix.chevron.utils.PreferencesHelper

/**
 * InAppListenerSetter
 *     When in-app messages are enabled, clears the listener so SFMC shows them itself;
 *     otherwise installs a ShownMessageRecorder that holds them back.
 */
class InAppListenerSetter(
    val enabled: Boolean,
    val owner: Any,
    val preferences: PreferencesHelper
    ) : PushModuleReadyListener {
    override fun ready(it: PushModuleInterface) {
        if (enabled) {
            it.inAppMessageManager.setInAppMessageListener(null)
            owner::class.simpleName
        } else {
            // Each ready call installs a new ShownMessageRecorder that shares this setter's
            // preferences and owner.
            it.inAppMessageManager.setInAppMessageListener(
                ShownMessageRecorder(preferences, owner))
            owner::class.simpleName
        }
    }
}
