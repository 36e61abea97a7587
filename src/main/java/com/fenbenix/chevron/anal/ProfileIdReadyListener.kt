/*
 * Sets the SDK identity's profile id to the given string once the marketing SDK reports that it is
 * ready.
 */
package com.fenbenix.chevron.anal

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

class ProfileIdReadyListener(val profileId: String) : SFMCSdkReadyListener {

    override fun ready(sdk: SFMCSdk) {
        sdk.identity.setProfileId(profileId)
    }
}
