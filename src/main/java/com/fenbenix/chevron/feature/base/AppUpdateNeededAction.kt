package com.fenbenix.chevron.feature.base

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.UpdateAvailability
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.utils.UpdateType

/**
 * An action class that starts the app update flow when an update is needed.
 *
 * @property activity The activity initiating the check.
 * @property error The [FenbenixError] that reported the needed update.
 */
internal class AppUpdateNeededAction(
    private val activity: BaseChevronActivity<*>,
    private val error: FenbenixError
) : (AppUpdateInfo) -> Unit {
    /**
     * Starts the update flow if an immediate update is available, otherwise shows the error.
     *
     * @param info The [AppUpdateInfo] returned by the Google Play API check.
     */
    override fun invoke(info: AppUpdateInfo) {
        when (info.updateAvailability()) {
            UpdateAvailability.UPDATE_AVAILABLE -> {
                // Only IMMEDIATE is requested on this path, so a flexible update is never started
                // here.
                val type = UpdateType.IMMEDIATE
                // Check if Google Play allows an immediate update.
                if (info.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(type.googleType).build())) {
                    activity.startAppUpdate(info, type, error)
                } else {
                    // Play reports an update but does not allow the immediate type, so the user
                    // sees the error instead.
                    activity.showAppUpdateError(type, error)
                }
            }
            // UNKNOWN is treated like no update. The user still sees the error because the error
            // itself reported that an update is needed.
            UpdateAvailability.UNKNOWN, UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                activity.showAppUpdateError(UpdateType.IMMEDIATE, error)
            }
            else -> {
                // A developer-triggered update is already in progress.
            }
        }
    }
}
