/*
 * Once the SDK is ready, this passes a PushToggleModuleListener with enable set to false to the
 * SDK's mp call.
 */
package com.fenbenix.chevron.view.base

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

class PushDisableSdkListener : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        sdk.mp(PushToggleModuleListener(false))
    }
}
