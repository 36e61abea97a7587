/*
 * Tracks whether the server reports maintenance mode for a lifecycle it observes. Each start runs
 * a query on the IO dispatcher and posts its answer to maintenanceMode. Each stop cancels queries
 * still running and posts false.
 */
package com.fenbenix.chevron.view.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.fenbenix.chevron.data.api.request.MaintenanceModeApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class MaintenanceModeManager(private val maintenanceModeApi: MaintenanceModeApi) :
    LifecycleObserver {
    /**
     * Every check runs as a child of this SupervisorJob, so a failing check does not cancel the
     * supervisor and later starts can still launch new checks.
     */
    private val supervisor = SupervisorJob()

    private val mutableMaintenanceMode = MutableLiveData<Boolean>()
    val maintenanceMode: LiveData<Boolean>
        get() = mutableMaintenanceMode

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun checkMaintenanceMode() {
        CoroutineScope(Dispatchers.IO + supervisor).launch {
            mutableMaintenanceMode.postValue(maintenanceModeApi.checkMaintenanceMode())
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun disableMaintenanceMode() {
        supervisor.cancelChildren()
        // Pending checks are cancelled first, and posting false replaces any result still queued.
        mutableMaintenanceMode.postValue(false)
    }
}
