package com.fenbenix.chevron.feature.base

import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/**
 * Actions run on behalf of [BaseChevronActivity], selected by [action].
 * Action 0 returns a new AppUpdateManager, all others return Unit.
 */
class ChevronActivityAction(
    @JvmField val activity: BaseChevronActivity<*>,
    @JvmField val action: Int,
) : () -> Any {
    /**
     * Only action 0 returns something useful; every other action returns Unit.
     */
    override fun invoke(): Any {
        when (action) {
            0 -> return AppUpdateManagerFactory.create(activity)
            1 -> {
                activity.appUpdateState().setValue(null)
                activity.updateController().dismiss()
            }
            2 -> activity.isDialogShown = false
            // Opens the store listing for this app's own package id.
            3 -> activity.openUrl("market://details?id=com.fenbenix.chevron")
            else -> {
                activity.isUpdateDialogShown = false
                activity.appUpdateState().setValue(null)
            }
        }
        return Unit
    }
}
