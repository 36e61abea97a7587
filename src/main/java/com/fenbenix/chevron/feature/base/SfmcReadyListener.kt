package com.fenbenix.chevron.feature.base

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.fenbenix.chevron.utils.PreferencesHelper

/**
 * A listener for the Salesforce Marketing Cloud (SFMC) SDK ready event.
 *
 * Once the base SDK is ready, it registers a [SfmcPushModuleReadyListener], passing on
 * `inAppMessagesEnabled`, the target and the preferences helper to configure In-App Messages.
 *
 * @property inAppMessagesEnabled Flag indicating if In-App Messages are enabled.
 * @property target The target object.
 * @property preferencesHelper Helper for SharedPreferences.
 */
class SfmcReadyListener(
    private val inAppMessagesEnabled: Boolean,
    private val target: Any,
    private val preferencesHelper: PreferencesHelper
) : SFMCSdkReadyListener {

    /**
     * Called when the base Marketing Cloud SDK is initialized and ready.
     *
     * @param sdk The initialized [SFMCSdk] instance.
     */
    override fun ready(sdk: SFMCSdk) {
        // Once ready, wait for the push module and configure it
        sdk.mp(
            SfmcPushModuleReadyListener(
                inAppMessagesEnabled = inAppMessagesEnabled,
                target = target,
                preferencesHelper = preferencesHelper
            )
        )
    }
}
