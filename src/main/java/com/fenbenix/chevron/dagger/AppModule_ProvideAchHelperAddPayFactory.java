/*
 * Builds an AchHelper from a context, the local user helper and the backend's pay-methods API.
 * get() reads each dependency from its provider in turn and constructs a fresh helper on every
 * call. The factory keeps no instance of its own.
 */
package com.fenbenix.chevron.dagger;

import android.content.Context;
import com.fenbenix.chevron.data.Backend;
import com.fenbenix.chevron.utils.AchHelper;
import com.fenbenix.chevron.utils.user.LocalUserHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAchHelperAddPayFactory implements Factory<AchHelper> {
  /**
   * Typed as the concrete context factory rather than the Provider interface, so whoever wires
   * this class must pass that factory itself.
   */
  public final BackendModule_ProvideContextFactory contextProvider;

  public final Provider<LocalUserHelper> localUserHelperProvider;

  public final Provider<Backend> backendProvider;

  public AppModule_ProvideAchHelperAddPayFactory(AppModule module,
      BackendModule_ProvideContextFactory contextProvider,
      Provider<LocalUserHelper> localUserHelperProvider, Provider<Backend> backendProvider) {
    this.contextProvider = contextProvider;
    this.localUserHelperProvider = localUserHelperProvider;
    this.backendProvider = backendProvider;
  }

  @Override
  public AchHelper get() {
    Context context = contextProvider.get();
    LocalUserHelper localUserHelper = localUserHelperProvider.get();
    Backend backend = backendProvider.get();
    // The whole Backend is fetched, but only its pay-methods API is passed on, so the helper
    // receives nothing else from it.
    return new AchHelper(context, localUserHelper, backend.getPayMethodsApi());
  }
}
