/*
 * Once the SDK is ready, hands sdk.mp a DeniedPushModuleReadyListener carrying the same message
 * and activity.
 */
package com.fenbenix.chevron.feature.home

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

class DeniedSfmcReadyListener(val message: String, val activity: Any) : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        sdk.mp(DeniedPushModuleReadyListener(message, activity))
    }
}
