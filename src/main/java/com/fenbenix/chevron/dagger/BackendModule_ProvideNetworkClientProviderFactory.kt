/*
 * Builds a new NetworkClientProvider on each get() from a context, a HeaderController and
 * PreferencesHelper, resolved left to right in that order.
 */
package com.fenbenix.chevron.dagger

import android.content.Context

import com.fenbenix.chevron.data.HeaderController
import com.fenbenix.chevron.data.api.NetworkClientProvider
import com.fenbenix.chevron.utils.PreferencesHelper

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BackendModule_ProvideNetworkClientProviderFactory(
    val backendModule: BackendModule,
    val contextProvider: Provider<Context>,
    val headerControllerProvider: Provider<HeaderController>,
    val prefsHelperProvider: Provider<PreferencesHelper>
) : Factory<NetworkClientProvider> {
    /**
     * Each provider is asked at call time, so the NetworkClientProvider gets whichever
     * HeaderController and preferences exist when get() runs.
     */
    override fun get(): NetworkClientProvider = NetworkClientProvider(
        contextProvider.get(), headerControllerProvider.get(), prefsHelperProvider.get()
    )
}
