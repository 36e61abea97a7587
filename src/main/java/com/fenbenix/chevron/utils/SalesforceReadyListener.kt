/*
 * Hands sdk.mp a callback chosen by caseIndex once the Salesforce SDK is ready.
 */
package com.fenbenix.chevron.utils

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

class SalesforceReadyListener(
    private val salesforce: Salesforce,
    private val enabled: Boolean,
    private val caseIndex: Int
) : SFMCSdkReadyListener {
    /**
     * Takes the same arguments as the primary constructor, with enabled first.
     */
    constructor(enabled: Boolean, salesforce: Salesforce, caseIndex: Int) : this(salesforce, enabled, caseIndex)

    override fun ready(sdk: SFMCSdk) {
        // Index 0, 1 or 2 picks a push, in-app or geofence callback; any other index picks
        // InitReadyCallback.
        when (caseIndex) {
            0 -> sdk.mp(PushMessagesEnabledReadyCallback(salesforce, enabled))
            1 -> sdk.mp(InAppMessagesEnabledReadyCallback(salesforce, enabled))
            2 -> sdk.mp(GeofenceEnabledReadyCallback(salesforce, enabled))
            else -> sdk.mp(InitReadyCallback(salesforce, enabled))
        }
    }
}
