/*
 * Decides what to do with an AppUpdateInfo result. It starts a flexible update, resumes one
 * already in progress, or watches that update's progress. Each branch acts through the activity:
 * its startAppUpdate, its preferences helper, its AppUpdateManager, and its lifecycle. Any
 * availability other than the two checked ones leaves the handler doing nothing.
 */
package com.fenbenix.chevron.feature.base

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.fenbenix.chevron.utils.UpdateType

class CheckAppUpdatesHandler(
    private val activity: BaseChevronActivity<*>
) : (AppUpdateInfo) -> Unit {

    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        when {
            // Check if update is available
            appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE -> {
                // A newly available update always goes down the flexible path, with no in-progress
                // callback.
                activity.startAppUpdate(
                    appUpdateInfo,
                    type = UpdateType.FLEXIBLE,
                    onFlexibleUpdateInProgress = null
                )
            }

            // An update the app already began is handled according to its install status.
            appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                when (appUpdateInfo.installStatus()) {
                    // Nothing is needed while the update installs or after it has installed.
                    InstallStatus.INSTALLING, InstallStatus.INSTALLED -> { /* Ignore */
                    }

                    // A failed or cancelled install simply starts the flexible update again.
                    InstallStatus.FAILED, InstallStatus.CANCELED -> activity.startAppUpdate(
                        appUpdateInfo,
                        type = UpdateType.FLEXIBLE,
                        onFlexibleUpdateInProgress = null
                    )

                    // The update is downloaded but not yet applied, so the flexible type is stored
                    // and the user is offered the completion dialog.
                    InstallStatus.DOWNLOADED ->
                        activity.apply {
                            preferencesHelper.setUpdateType(UpdateType.FLEXIBLE)
                            showFlexibleUpdateCompletedDialog()
                        }

                    else -> attachFlexibleListener()
                }
            }
        }
    }

    /**
     * Covers every status not matched above, such as pending or downloading, by following the
     * download as it goes on.
     */
    private fun attachFlexibleListener() {
        with(activity) {
            val listener = FlexibleUpdateListener(activity)
            preferencesHelper.setUpdateType(UpdateType.FLEXIBLE)
            appUpdateManager.registerListener(listener)
            // The lifecycle observer gets the same listener instance that was just registered with
            // the update manager.
            activity.lifecycle.addObserver(FlexibleUpdateLifecycleObserver(activity, listener))
        }
    }

}
