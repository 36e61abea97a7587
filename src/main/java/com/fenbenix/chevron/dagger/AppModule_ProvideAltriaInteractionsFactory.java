/*
 * Assembles the object it returns from four inputs: the application's coroutine scope, the
 * preferences helper, the rewards API and the remote config. get() asks each provider once, in
 * field order, and then calls the constructor, so a new object is made per call. The scope is the
 * one the application holds, which makes it state shared with other helpers built from the same
 * scope factory.
 */
package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.data.RemoteConfig;
import com.fenbenix.chevron.data.api.request.RewardsApi;
import com.fenbenix.chevron.utils.AltriaInteractions;
import com.fenbenix.chevron.utils.PreferencesHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAltriaInteractionsFactory implements Factory<AltriaInteractions> {
  /**
   * This factory reads the coroutine scope stored on the application, so work launched by the
   * built object runs in that shared scope and not in one of its own.
   */
  public final BackendModule_ProvideAppScopeFactory appScopeProvider;

  public final Provider<PreferencesHelper> preferencesProvider;

  public final BackendModule_ProvideRewardsApiFactory rewardsApiProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public AppModule_ProvideAltriaInteractionsFactory(AppModule module,
      BackendModule_ProvideAppScopeFactory appScopeProvider,
      Provider<PreferencesHelper> preferencesProvider,
      BackendModule_ProvideRewardsApiFactory rewardsApiProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.appScopeProvider = appScopeProvider;
    this.preferencesProvider = preferencesProvider;
    this.rewardsApiProvider = rewardsApiProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * All four dependencies are resolved before construction. A failure in any provider aborts the
   * call before the constructor runs.
   */
  @Override
  public AltriaInteractions get() {
    CoroutineScope appScope = appScopeProvider.get();
    PreferencesHelper preferences = preferencesProvider.get();
    RewardsApi rewardsApi = rewardsApiProvider.get();
    RemoteConfig remoteConfig = remoteConfigProvider.get();
    return new AltriaInteractions(appScope, preferences, rewardsApi, remoteConfig);
  }
}
