/*
 * Builds an AnalyticsHelper from the sfmcHelperProvider dependency, a consent manager, the
 * application's coroutine scope and the Application itself. get() resolves the four inputs in
 * field order and constructs a new helper on each call. Scope and application are shared state:
 * the first is read from the application object, and the second is the single instance bound into
 * the graph.
 */
package com.fenbenix.chevron.dagger;

import android.app.Application;
import com.fenbenix.chevron.anal.AnalyticsHelper;
import com.fenbenix.chevron.consent.ConsentManager;
import com.fenbenix.chevron.utils.Salesforce;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackendModule_ProvideAnalHelperFactory implements Factory<AnalyticsHelper> {
  public final Provider<Salesforce> sfmcHelperProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  /**
   * Yields the coroutine scope held by the application, so the helper's background work shares it
   * with other helpers fed by the same scope factory.
   */
  public final BackendModule_ProvideAppScopeFactory appScopeProvider;

  public final InstanceFactory<Application> applicationProvider;

  public BackendModule_ProvideAnalHelperFactory(BackendModule module,
      Provider<Salesforce> sfmcHelperProvider, Provider<ConsentManager> consentManagerProvider,
      BackendModule_ProvideAppScopeFactory appScopeProvider,
      InstanceFactory<Application> applicationProvider) {
    this.sfmcHelperProvider = sfmcHelperProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.appScopeProvider = appScopeProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * All inputs are fetched before the constructor runs. A throwing provider leaves no helper
   * built.
   */
  @Override
  public AnalyticsHelper get() {
    Salesforce sfmcHelper = sfmcHelperProvider.get();
    ConsentManager consentManager = consentManagerProvider.get();
    CoroutineScope appScope = appScopeProvider.get();
    Application application = applicationProvider.get();
    return new AnalyticsHelper(sfmcHelper, consentManager, appScope, application);
  }
}
