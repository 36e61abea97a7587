/*
 * Tracks whether the backend reports maintenance mode, using one flag in the companion that every
 * instance and setMaintenanceMode share. As a lifecycle observer it launches a check in appScope
 * on start, and on stop it cancels that job and resets the flag. refresh runs the same check in
 * the caller's coroutine.
 */
package com.fenbenix.chevron.data

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fenbenix.chevron.data.api.request.MaintenanceModeApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MaintenanceModeManager(
    private val maintenanceModeApi: MaintenanceModeApi,
    private val appScope: CoroutineScope,
) : DefaultLifecycleObserver {
    private var checkJob: Job? = null
    /**
     * Each instance exposes the same companion flow, so all observers read one value.
     */
    val maintenanceMode = _maintenanceMode.asStateFlow()

    /**
     * The flag is shared by every manager, so the API classes that report a 403 and the screens
     * that watch it see one value.
     */
    companion object {
        private val _maintenanceMode = MutableStateFlow(false)

        fun setMaintenanceMode(enabled: Boolean) {
            _maintenanceMode.value = enabled
        }
    }

    suspend fun refresh() {
        _maintenanceMode.value = maintenanceModeApi.checkMaintenanceMode()
    }

    override fun onStart(owner: LifecycleOwner) {
        checkJob = appScope.launch {
            _maintenanceMode.value = maintenanceModeApi.checkMaintenanceMode()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        checkJob?.cancel()
        // Stopping always clears the flag, so a true result lasts only until the next stop.
        _maintenanceMode.value = false
    }
}
