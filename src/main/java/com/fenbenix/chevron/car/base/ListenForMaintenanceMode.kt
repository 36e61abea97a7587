/*
 * Suspends while collecting the context's maintenance-mode flow through a MaintenanceModeCollector
 * bound to this screen.
 */
package com.fenbenix.chevron.car.base

internal suspend fun listenForMaintenanceMode(baseScreen: BaseChevronCarScreen) {
    baseScreen.chevronContext.maintenanceModeManager.maintenanceMode.collect(
        MaintenanceModeCollector(baseScreen)
    )
}
