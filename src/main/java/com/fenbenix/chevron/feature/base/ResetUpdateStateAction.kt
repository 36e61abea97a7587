package com.fenbenix.chevron.feature.base

/**
 * An action class of the app update backup alert that resets the state related
 * to the app update flow.
 *
 * @property activity The activity holding the update state.
 */
internal class ResetUpdateStateAction(private val activity: BaseChevronActivity<*>) : () -> Unit {
    /**
     * Resets update-related state by resetting the alert flag and clearing the stored update type.
     */
    override fun invoke() {
        // Clearing both values lets a later update check start again with no stored state.
        activity.appUpdateAlertShown = false
        activity.prefs.updateType = null
    }
}
