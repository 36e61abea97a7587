/*
 * Produces a ChaseHelper from an AssetsController and a NetworkClientProvider, both pulled from
 * their providers only when get() is called. The static provideChaseHelper holds the rule that
 * both entry points share: whatever AppModule.provideChaseHelper returns must be non-null, or a
 * NullPointerException with the fixed message is thrown.
 */
package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.data.api.NetworkClientProvider;
import com.fenbenix.chevron.utils.AssetsController;
import com.fenbenix.chevron.utils.ChaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideChaseHelperFactory implements Factory<ChaseHelper> {
  private final AppModule module;

  private final Provider<AssetsController> assetsControllerProvider;

  /**
   * This field is a Provider of NetworkClientProvider, and get() unwraps one level, so the module
   * receives the NetworkClientProvider instance itself rather than this wrapper.
   */
  private final Provider<NetworkClientProvider> networkClientProvider;

  public AppModule_ProvideChaseHelperFactory(AppModule module,
      Provider<AssetsController> assetsControllerProvider,
      Provider<NetworkClientProvider> networkClientProvider) {
    this.module = module;
    this.assetsControllerProvider = assetsControllerProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public ChaseHelper get() {
    return provideChaseHelper(module, assetsControllerProvider.get(), networkClientProvider.get());
  }

  public static AppModule_ProvideChaseHelperFactory create(AppModule module,
      Provider<AssetsController> assetsControllerProvider,
      Provider<NetworkClientProvider> networkClientProvider) {
    return new AppModule_ProvideChaseHelperFactory(module, assetsControllerProvider, networkClientProvider);
  }

  public static ChaseHelper provideChaseHelper(AppModule instance,
      AssetsController assetsController, NetworkClientProvider networkClientProvider) {
    return Preconditions.checkNotNull(instance.provideChaseHelper(assetsController, networkClientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
