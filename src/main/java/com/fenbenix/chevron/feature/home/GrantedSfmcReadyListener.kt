package com.fenbenix.chevron.feature.home

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.fenbenix.core.base.BaseFenbenixActivity

/**
 * Unlike the denied variant, activity must be a BaseFenbenixActivity rather than Any.
 */
class GrantedSfmcReadyListener(val message: String, val activity: BaseFenbenixActivity<*>) : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        sdk.mp(GrantedPushModuleReadyListener(message, activity))
    }
}
