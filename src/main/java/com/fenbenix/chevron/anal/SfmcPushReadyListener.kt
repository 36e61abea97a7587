/*
 * Once the SDK is ready, passes an SfmcPushEnabledModuleListener with the same enabled flag to
 * sdk.mp.
 */
package com.fenbenix.chevron.anal

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

class SfmcPushReadyListener( private val enabled : Boolean ) : SFMCSdkReadyListener {

    override fun ready(sdk: SFMCSdk) {
        sdk.mp(SfmcPushEnabledModuleListener(enabled))
    }

}
