/*
 * Passes a location alert's LocationAlertType to whoever handles the settings request.
 */
package com.fenbenix.chevron.viewModel.common

interface LocationAlertCallback {
    fun onGoToSettings(type: LocationAlertType)
}
