/*
 * Builds a MaintenanceModeManager from the maintenance API and the application coroutine scope,
 * creating a new manager on each get().
 */
package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.data.MaintenanceModeManager

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import kotlinx.coroutines.CoroutineScope

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BackendModule_ProvideMobileMaintenanceManagerFactory(
    val backendModule: BackendModule,
    val maintenanceModeApiProvider: BackendModule_ProvideMaintenanceModeApiFactory,
    val appScopeProvider: Provider<CoroutineScope>
) : Factory<MaintenanceModeManager> {
    override fun get(): MaintenanceModeManager {
        // Goes through the concrete API factory, so each call fetches the Backend and re-runs its
        // null check before the manager is built.
        val api = maintenanceModeApiProvider.get()
        val appScope = appScopeProvider.get()
        return MaintenanceModeManager(api, appScope)
    }
}
