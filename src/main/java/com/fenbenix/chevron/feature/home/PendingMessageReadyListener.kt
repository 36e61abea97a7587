/*
 * Second step of the pending-message chain. When the SDK is ready, it wraps the same message id
 * and activity in a PendingMessageModuleListener and passes that to sdk.mp.
 */
package com.fenbenix.chevron.feature.home

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

/**
 * A listener that is invoked when the [SFMCSdk] is ready. It hands the pending message on to the
 * push module, which displays it.
 */
class PendingMessageReadyListener(
    private val messageId: String, private val activity: HomeActivity,
) : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) =
        sdk.mp(PendingMessageModuleListener(messageId, activity))
}
