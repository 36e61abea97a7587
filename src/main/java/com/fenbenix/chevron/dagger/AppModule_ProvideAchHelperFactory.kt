/*
 * Dagger factory that creates a new AchHelper on each get, from the context given by
 * BackendModule_ProvideContextFactory, the provided LocalUserHelper, and a payment-methods API
 * taken from the provided Backend.
 */
package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.data.Backend
import com.fenbenix.chevron.utils.AchHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvideAchHelperFactory(
    val module: AppModule,
    val contextProvider: BackendModule_ProvideContextFactory,
    val localUserHelperProvider: Provider<LocalUserHelper>,
    val backendProvider: Provider<Backend>
) : Factory<AchHelper> {
    /**
     * Only the Backend's payMethodsApi reaches AchHelper, not the Backend itself.
     */
    public override fun `get`(): AchHelper = AchHelper(
        contextProvider.get(), localUserHelperProvider.get(), backendProvider.get().payMethodsApi)
}
