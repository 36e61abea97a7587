/*
 * Once the SDK is ready, this passes a PushEnableModuleListener carrying the same enable flag to
 * the SDK's mp call.
 */
package com.fenbenix.chevron.view.base

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

class PushEnableSdkListener(private val enable: Boolean) : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        sdk.mp(PushEnableModuleListener(enable))
    }
}
