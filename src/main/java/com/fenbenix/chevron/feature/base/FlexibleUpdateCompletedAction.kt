/*
 * Applies a downloaded flexible update after clearing the stored update type.
 */
package com.fenbenix.chevron.feature.base

class FlexibleUpdateCompletedAction(
    private val activity: BaseChevronActivity<*>
) : () -> Unit {

    override fun invoke() {
        activity.apply {
            // The type is cleared first, because completeUpdate installs the update and restarts
            // the app.
            prefs.updateType = null
            appUpdateManager.completeUpdate()
        }
    }

}
