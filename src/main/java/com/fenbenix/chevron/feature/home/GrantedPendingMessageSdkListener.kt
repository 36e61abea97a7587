/*
 * On SDK readiness, passes a push-module listener carrying this message id and activity to the
 * SDK's mp call; the activity must be a BaseFenbenixActivity here.
 */
package com.fenbenix.chevron.feature.home

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.fenbenix.core.base.BaseFenbenixActivity

class GrantedPendingMessageSdkListener(
    private val messageId: String,
    private val activity: BaseFenbenixActivity<*>,
) : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        sdk.mp(GrantedPendingMessagePushListener(messageId, activity))
    }
}
