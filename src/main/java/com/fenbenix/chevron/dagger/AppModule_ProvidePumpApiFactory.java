/*
 * Supplies a PumpApi that AppModule makes from a Backend resolved each time get() is called. Both
 * get() and direct callers of the static providePumpApi go through the same check, so a null from
 * the module surfaces as NullPointerException with the fixed message.
 */
package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.data.Backend;
import com.fenbenix.chevron.data.api.request.PumpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePumpApiFactory implements Factory<PumpApi> {
  private final AppModule module;

  private final Provider<Backend> beProvider;

  public AppModule_ProvidePumpApiFactory(AppModule module, Provider<Backend> beProvider) {
    this.module = module;
    this.beProvider = beProvider;
  }

  @Override
  public PumpApi get() {
    return providePumpApi(module, beProvider.get());
  }

  public static AppModule_ProvidePumpApiFactory create(AppModule module,
      Provider<Backend> beProvider) {
    return new AppModule_ProvidePumpApiFactory(module, beProvider);
  }

  public static PumpApi providePumpApi(AppModule instance, Backend be) {
    return Preconditions.checkNotNull(instance.providePumpApi(be), "Cannot return null from a non-@Nullable @Provides method");
  }
}
