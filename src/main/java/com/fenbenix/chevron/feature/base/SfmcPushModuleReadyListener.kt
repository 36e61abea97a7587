package com.fenbenix.chevron.feature.base

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import com.fenbenix.chevron.utils.PreferencesHelper

/**
 * A listener for the Salesforce Marketing Cloud (SFMC) Push Module ready event.
 *
 * This class configures in-app messages once the push module is initialized within the SFMC SDK.
 *
 * @property inAppMessagesEnabled Flag indicating if In-App Messages are enabled.
 * @property target The target object passed to the In-App Message listener.
 * @property preferencesHelper Helper for SharedPreferences.
 */
class SfmcPushModuleReadyListener(
    private val inAppMessagesEnabled: Boolean,
    private val target: Any,
    private val preferencesHelper: PreferencesHelper
) : PushModuleReadyListener {
    /**
     * Called when the Push Module is initialized and ready to use.
     * Configures the In-App Message manager based on the [inAppMessagesEnabled] flag.
     *
     * @param it The initialized [PushModuleInterface].
     */
    override fun ready(it: PushModuleInterface) {
        // When enabled, SFMC displays in-app messages itself. Otherwise the custom listener
        // handles them. Each ready call replaces whatever listener was set before, so the flag's
        // value at that moment decides the behavior.
        if (inAppMessagesEnabled) {
            // Clear the custom listener so SFMC handles in-app messages itself
            it.inAppMessageManager.setInAppMessageListener(null)
        } else {
            // Register custom listener to override/handle SFMC In-App messages
            it.inAppMessageManager.setInAppMessageListener(
                BaseChevronActivity.InAppMessageListener(preferencesHelper, target)
            )
        }
    }
}
