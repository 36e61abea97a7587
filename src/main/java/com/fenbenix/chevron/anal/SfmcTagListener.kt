/*
 * Adds or removes one registration tag, acting as both the SDK-ready listener and the
 * push-module-ready listener.
 */
package com.fenbenix.chevron.anal

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class SfmcTagListener(val enabled: Boolean, val tag: String) : SFMCSdkReadyListener, PushModuleReadyListener {

    override fun ready(sdk: SFMCSdk) {
        // Passes a new instance with the same enabled and tag values to sdk.mp.
        sdk.mp(SfmcTagListener(enabled, tag))
    }

    override fun ready(module: PushModuleInterface) {
        val regManager = module.registrationManager.edit()
        if (enabled) {
            regManager.addTag(tag)
        } else {
            regManager.removeTag(tag)
        }
        // Commits the tag change made through the registration editor.
        regManager.commit()
    }

}
