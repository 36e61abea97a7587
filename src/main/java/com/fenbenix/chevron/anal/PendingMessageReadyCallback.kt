/*
 * Holds no state and takes no arguments; each ready call builds a fresh PendingMessageShower and
 * passes it to sdk.mp.
 */
package com.fenbenix.chevron.anal

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

/**
 * PendingMessageReadyCallback
 *    Hands a PendingMessageShower to the SDK once it is ready.
 */
class PendingMessageReadyCallback(
) : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        sdk.mp(PendingMessageShower())
    }
}
