/*
 * Once the SDK is ready, this builds an InAppListenerRegistrar with the same clear flag, owner and
 * store, and passes it to the SDK's mp call.
 */
package com.fenbenix.chevron.view.base

import storage.DismissedMessageStore

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

class InAppListenerSetup(
    private val clear: Boolean,
    private val owner: Any,
    private val store: DismissedMessageStore?,
) : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        sdk.mp(InAppListenerRegistrar(clear, owner, store))
    }
}
