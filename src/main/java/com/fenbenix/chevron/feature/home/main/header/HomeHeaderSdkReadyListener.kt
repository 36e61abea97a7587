/*
 * When the SFMC SDK reports ready, this hands it a callback that wraps the stored target, and the
 * selector picks the callback class.
 */
package com.fenbenix.chevron.feature.home.main.header

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

class HomeHeaderSdkReadyListener(
    private val target: Any,
    private val selector: Int,
) : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        // Selectors 0 and 1 cast target to HomeHeaderViewModel and any other selector casts it to
        // HomeHeaderUnreadListener, so a mismatched target throws ClassCastException.
        when (this.selector) {
            0 -> sdk.mp(HomeHeaderViewModelUpdateCallback(this.target as HomeHeaderViewModel))
            1 -> sdk.mp(HomeHeaderViewModelUnregisterCallback(this.target as HomeHeaderViewModel))
            else -> sdk.mp(HomeHeaderViewModelUnreadListenerCallback(this.target as HomeHeaderUnreadListener))
        }
    }
}
