/*
 * Applies one tag change to the SFMC registration in two steps. ready(sdk) passes a copy with the
 * same enabled and tag to sdk.mp, and that copy's ready(pmi) adds or removes the tag.
 */
package com.fenbenix.chevron.anal

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

/**
 * Adds or removes an SFMC registration tag once the SDK and its push module are ready.
 */
class SfmcTagUpdater(
    val enabled: Boolean,
    val tag: String,
    ) : SFMCSdkReadyListener, PushModuleReadyListener {
    override fun ready(sdk: SFMCSdk) {
        sdk.mp(SfmcTagUpdater(enabled, tag))
    }

    override fun ready(pmi: PushModuleInterface) {
        val reg = pmi.registrationManager
        // also returns the editor, so commit runs on the editor that holds the tag change.
        reg.edit().also { editor ->
            if (enabled) editor.addTag(tag) else editor.removeTag(tag)
        }.commit()
    }
}
