/*
 * SDK-ready callback that builds an InAppListenerSetter from its own preferences and owner.
 */
package com.fenbenix.chevron.anal

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.fenbenix.chevron.utils.PreferencesHelper

/**
 * InAppListenerReadyCallback
 *     Hands an InAppListenerSetter to the SDK once it is ready.
 */
class InAppListenerReadyCallback(
    val preferences: PreferencesHelper,
    val owner: Any,
): SFMCSdkReadyListener {
    /**
     * Fixed at false, so every setter built here installs a ShownMessageRecorder.
     */
    val enabled = false
    override fun ready(sdk: SFMCSdk) {
        sdk.mp(InAppListenerSetter(enabled, owner, preferences))
    }
}
