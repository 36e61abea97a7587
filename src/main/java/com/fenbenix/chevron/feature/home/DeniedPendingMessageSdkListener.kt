/*
 * When the SDK is ready, hands a new push-module listener to the SDK's mp call, passing along the
 * same message id and activity.
 */
package com.fenbenix.chevron.feature.home

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

class DeniedPendingMessageSdkListener(
    private val messageId: String,
    private val activity: Any?
) : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        sdk.mp(DeniedPendingMessagePushListener(messageId, activity))
    }
}
