/*
 * Builds a ConsentManager from the application's coroutine scope, a context, the preferences
 * helper and the wear helper. get() pulls each value from its provider in field order and
 * constructs a new manager per call. The scope comes from the application object, so consent work
 * shares it with other helpers built from that scope factory.
 */
package com.fenbenix.chevron.dagger;

import android.content.Context;
import com.fenbenix.chevron.consent.ConsentManager;
import com.fenbenix.chevron.utils.PreferencesHelper;
import com.fenbenix.chevron.utils.WearHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideConsentManagerFactory implements Factory<ConsentManager> {
  /**
   * Resolves to the coroutine scope stored on the application, which is the same object for every
   * consumer as long as that field is unchanged.
   */
  public final BackendModule_ProvideAppScopeFactory appScopeProvider;

  public final BackendModule_ProvideContextFactory contextProvider;

  public final Provider<PreferencesHelper> preferencesProvider;

  public final Provider<WearHelper> wearHelperProvider;

  public AppModule_ProvideConsentManagerFactory(AppModule module,
      BackendModule_ProvideAppScopeFactory appScopeProvider,
      BackendModule_ProvideContextFactory contextProvider,
      Provider<PreferencesHelper> preferencesProvider, Provider<WearHelper> wearHelperProvider) {
    this.appScopeProvider = appScopeProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.wearHelperProvider = wearHelperProvider;
  }

  /**
   * Each provider is queried exactly once per call. If any of them throws, no manager is
   * constructed.
   */
  @Override
  public ConsentManager get() {
    CoroutineScope appScope = appScopeProvider.get();
    Context context = contextProvider.get();
    PreferencesHelper preferencesHelper = preferencesProvider.get();
    WearHelper wearHelper = wearHelperProvider.get();
    return new ConsentManager(appScope, context, preferencesHelper, wearHelper);
  }
}
