/*
 * Once the SDK is ready, passes an SfmcInAppMessagesPushModuleListener to sdk.mp.
 */
package com.fenbenix.chevron.anal

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.fenbenix.chevron.utils.PreferencesHelper

class SfmcInAppMessagesReadyListener(private val preferences: PreferencesHelper?, private val owner : Any) :
    SFMCSdkReadyListener {

    /**
     * Fixed at false, so the listener built in ready always takes its suppressing branch.
     */
    private val enabled = false

    override fun ready(sdk: SFMCSdk) {
        sdk.mp(SfmcInAppMessagesPushModuleListener(enabled, owner, preferences))
    }

}
