/*
 * Supplies a LocationHelper built from a context and defaultLatLng, asking the context factory
 * directly rather than going through a Provider interface.
 */
package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.core.utils.LocationHelper

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BackendModule_ProvideLocationHelperFactory(
    val backendModule: BackendModule,
    val contextProvider: BackendModule_ProvideContextFactory,
    val preferencesHelperProvider: Provider<PreferencesHelper>
) : Factory<LocationHelper> {
    /**
     * Takes the context straight from the context factory and passes the shared defaultLatLng.
     */
    override fun get(): LocationHelper {
        // The context factory's own get() runs on each call, so every LocationHelper receives
        // whatever context that factory returns at that moment.
        val context = contextProvider.get()
        return LocationHelper(context, defaultLatLng)
    }
}
