/*
 * Resets the activity's updateDialogShown flag to false, so the update dialog can be shown again.
 */
package com.fenbenix.chevron.feature.base

class ResetUpdateDialogShown(
    private val activity: BaseChevronActivity<*>
) : () -> Unit {

    override fun invoke() {
        activity.updateDialogShown = false
    }

}
