/*
 * Adds or removes one push registration tag: the SDK-ready callback passes a new setter with the
 * same flag and tag to sdk.mp, and the push-module callback applies the change.
 */
package com.fenbenix.chevron.anal

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class PushTagSetter(
    val adding: Boolean,
    val tag: String
) : SFMCSdkReadyListener, PushModuleReadyListener {

    override fun ready(sdk: SFMCSdk) {
        sdk.mp(PushTagSetter(adding, tag))
    }

    override fun ready(pmi: PushModuleInterface) {
        // commit runs after the also block, so the chosen add or remove is already in the edit it
        // commits.
        pmi.registrationManager.edit().also {
            if (adding)
                it.addTag(tag)
            else
                it.removeTag(tag)
        }.commit()
    }
}
