/*
 * Once the SDK is ready, passes a new PushToggleListener with the same enabled flag to sdk.mp.
 */
package com.fenbenix.chevron.anal

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

class PushToggleReadyCallback(
    val enabled: Boolean,
    ) : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        sdk.mp(PushToggleListener(enabled))
    }
}
