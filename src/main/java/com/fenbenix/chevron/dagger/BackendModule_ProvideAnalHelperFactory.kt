/*
 * Dagger factory that creates an AnalyticsHelper on each get from three provided dependencies: the
 * NotificationsHelper, the Application and the ConsentManager.
 */
package com.fenbenix.chevron.dagger

import android.app.Application
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.consent.ConsentManager
import com.fenbenix.chevron.utils.NotificationsHelper
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BackendModule_ProvideAnalHelperFactory(
    val module: BackendModule,
    val notificationsHelperProvider: Provider<NotificationsHelper>,
    val applicationProvider: Provider<Application>,
    val consentManagerProvider: Provider<ConsentManager>
) : Factory<AnalyticsHelper> {
    /**
     * The arguments follow the AnalyticsHelper constructor's order; each provider is resolved at
     * the moment get runs.
     */
    public override fun `get`(): AnalyticsHelper =
            AnalyticsHelper(notificationsHelperProvider.get(), applicationProvider.get(), consentManagerProvider.get())
}
