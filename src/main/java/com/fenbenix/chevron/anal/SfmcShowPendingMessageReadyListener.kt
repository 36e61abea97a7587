/*
 * Once the SDK is ready, passes a new SfmcShowPendingMessageModuleListener to sdk.mp, with its
 * owner and messageId left null.
 */
package com.fenbenix.chevron.anal

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

class SfmcShowPendingMessageReadyListener : SFMCSdkReadyListener{
    override fun ready(sdk: SFMCSdk) {
        sdk.mp(SfmcShowPendingMessageModuleListener())
    }
}
