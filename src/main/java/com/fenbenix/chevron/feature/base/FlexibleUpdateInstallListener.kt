package com.fenbenix.chevron.feature.base

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * A listener for the Google Play In-App Update installation state of a flexible update.
 *
 * @property activity The activity that initiated the update flow.
 */
class FlexibleUpdateInstallListener(private val activity: BaseChevronActivity<*>) :
    InstallStateUpdatedListener {
    /**
     * Called when the installation state changes.
     *
     * Handles these states of the flexible update:
     * - `InstallStatus.FAILED`: Notifies the activity that the update failed.
     * - `InstallStatus.DOWNLOADED`: Triggers the call to complete the installation.
     *
     * @param state The current [InstallState] containing status and progress details.
     */
    override fun onStateUpdate(state: InstallState) {
        // Only FAILED and DOWNLOADED are acted on. Pending, downloading, installing and other
        // states pass through silently.
        when (state.installStatus()) {
            InstallStatus.FAILED -> activity.openPlayStoreForUpdate()
            // A flexible update is not installed when the download finishes; installation must be
            // requested explicitly.
            InstallStatus.DOWNLOADED -> activity.appUpdateManager.completeUpdate()
            else -> {
                // All other states are ignored here.
            }
        }
    }
}
