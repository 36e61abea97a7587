/*
 * Builds a MaintenanceModeManager from the maintenance mode API and the application scope. Both
 * come from typed factories, so no cast is needed.
 */
package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.data.MaintenanceModeManager

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BackendModule_ProvideCarMaintenanceManagerFactory(
  private val module: BackendModule,
  private val apiProvider: BackendModule_ProvideMaintenanceModeApiFactory,
  private val appScopeProvider: BackendModule_ProvideAppScopeFactory,
) : Factory<MaintenanceModeManager> {
  override fun `get`(): MaintenanceModeManager {
    val apiProvider = apiProvider.get()
    val appScopeProvider = appScopeProvider.get()
    // Each call creates a new manager around whatever these two factories return.
    return MaintenanceModeManager(apiProvider, appScopeProvider)
  }
}
