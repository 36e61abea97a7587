/*
 * When true is emitted, this passes the view model's two pending values to
 * PlayServicesChecker.checkPlayServices. It then opens the maintenance screen with clearStack set.
 * A false value does nothing.
 */
package com.fenbenix.chevron.view.base

import util.PlayServicesChecker

import QzFM4NhnSraPqYvP0sDX.ePKuNkRIDmzZIQ1IVP18Wo

import com.fenbenix.chevron.view.common.MaintenanceModeActivity

class MaintenanceModeCollector(private val activity: BaseChevronActivity) : ePKuNkRIDmzZIQ1IVP18Wo<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.viewModel.let {
                PlayServicesChecker.checkPlayServices(it.resolutionPending)
                PlayServicesChecker.checkPlayServices(it.locationPending)
            }
            activity.navigateTo(MaintenanceModeActivity::class, clearStack = true)
        }
    }
}
