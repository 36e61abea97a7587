/*
 * Dagger factory that builds a SmartLinkProcessor from the provided LocalUserHelper and
 * AnalyticsHelper and, unlike several factories here, needs no context.
 */
package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.utils.SmartLinkProcessor
import com.fenbenix.chevron.utils.user.LocalUserHelper
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvideSmartLinkProcessorFactory(
    val module: AppModule,
    val localUserHelperProvider: Provider<LocalUserHelper>,
    val analyticsHelperProvider: Provider<AnalyticsHelper>
) : Factory<SmartLinkProcessor> {
    /**
     * Both providers are resolved on every call, so the processor gets whatever instances their
     * own bindings yield.
     */
    public override fun `get`(): SmartLinkProcessor = SmartLinkProcessor(
        localUserHelperProvider.get(), analyticsHelperProvider.get())
}
