package com.fenbenix.chevron.feature.base

/**
 * An action class that opens the Google Play app store page for Chevron.
 *
 * Used by the app update backup alert.
 *
 * @property activity The activity used to open the page.
 */
internal class OpenAppStoreAction(private val activity: BaseChevronActivity<*>) : () -> Unit {
    /**
     * Opens the app's page on the Google Play Store.
     */
    override fun invoke() {
        // Play Store app handles market URIs; the id selects this package's listing.
        activity.openExternalUrl("market://details?id=com.fenbenix.chevron")
    }
}
