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
     * Takes the context straight from the context factory. It passes the shared
     * locationHelperDefaults and only the preferences object, not the PreferencesHelper.
     */
    override fun get(): LocationHelper {
        val context = contextProvider.get()
        val preferencesHelper = preferencesHelperProvider.get()
        return LocationHelper(context, locationHelperDefaults, preferencesHelper.getPreferences())
    }
}
