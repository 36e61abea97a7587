/*
 * Exposes the Backend's maintenanceModeApi to Dagger as a binding of its own, so consumers need
 * not depend on Backend.
 */
package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.data.Backend
import com.fenbenix.chevron.data.api.request.MaintenanceModeApi

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BackendModule_ProvideMaintenanceModeApiFactory(
    val backendModule: BackendModule,
    val backendProvider: Provider<Backend>
) : Factory<MaintenanceModeApi> {
    override fun get(): MaintenanceModeApi {
        val backend = backendProvider.get()
        val maintenanceModeApi = backend.maintenanceModeApi
        // Dagger's provides check throws NullPointerException when the Backend has no api, so the
        // failure happens here instead of in a consumer.
        Preconditions.checkNotNullFromProvides(maintenanceModeApi)
        return maintenanceModeApi
    }
}
