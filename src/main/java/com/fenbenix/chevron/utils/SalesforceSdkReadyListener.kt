/*
 * Defers one SDK setting until the SDK reports ready. Type 0, 1 and 2 pick the push, in-app and
 * geofence callbacks, and any other type picks module initialization, each built from salesforce
 * and enabled.
 */
package com.fenbenix.chevron.utils

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

// type selects which setting is applied once the SDK is ready
class SalesforceSdkReadyListener(@JvmField val enabled: Boolean, @JvmField val salesforce: Salesforce, @JvmField val type: Int) : SFMCSdkReadyListener {
    /**
     * Same as the primary constructor, with the first two arguments swapped.
     */
    constructor(salesforce: Salesforce, enabled: Boolean, type: Int) : this(enabled, salesforce, type)

    override fun ready(sdk: SFMCSdk) = with(sdk) {
        when (type) {
            0 -> mp(SetPushMessagesEnabledCallback(salesforce, enabled))
            1 -> mp(SetInAppMessagesEnabledCallback(salesforce, enabled))
            2 -> mp(SetGeofenceEnabledCallback(salesforce, enabled))
            else -> mp(InitModuleReadyCallback(salesforce, enabled))
        }
        // Makes ready return Unit whatever the chosen branch yields.
        Unit
    }
}
