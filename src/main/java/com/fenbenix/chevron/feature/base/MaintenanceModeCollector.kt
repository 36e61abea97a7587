/*
 * Reacts to a maintenance-mode flag. On true it cancels the view model's work and opens the
 * maintenance screen.
 */
package com.fenbenix.chevron.feature.base

import com.fenbenix.chevron.feature.common.MaintenanceModeActivity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class MaintenanceModeCollector(
    private val activity: BaseChevronActivity<*>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // A false value is ignored, so leaving maintenance mode triggers nothing here.
        if (value) {
            activity.viewModel.apply {
                // Both jobs are cancelled before navigating, so the current screen's pending work
                // stops instead of running behind the maintenance screen.
                backgroundJob.cancel()
                viewModelJob.cancel()
            }
            activity.navigateTo(
                MaintenanceModeActivity::class,
                newTask = true
            )
        }
    }

}
