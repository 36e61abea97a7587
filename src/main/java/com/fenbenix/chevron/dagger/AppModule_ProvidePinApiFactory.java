/*
 * Produces a PinApi by passing a Backend, drawn from its provider at get() time, to
 * AppModule.providePinApi. The static providePinApi is the shared path for get() and for direct
 * callers, and it turns a null result into a NullPointerException with the fixed message.
 */
package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.data.Backend;
import com.fenbenix.chevron.data.api.request.PinApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePinApiFactory implements Factory<PinApi> {
  private final AppModule module;

  private final Provider<Backend> beProvider;

  public AppModule_ProvidePinApiFactory(AppModule module, Provider<Backend> beProvider) {
    this.module = module;
    this.beProvider = beProvider;
  }

  @Override
  public PinApi get() {
    return providePinApi(module, beProvider.get());
  }

  public static AppModule_ProvidePinApiFactory create(AppModule module,
      Provider<Backend> beProvider) {
    return new AppModule_ProvidePinApiFactory(module, beProvider);
  }

  public static PinApi providePinApi(AppModule instance, Backend be) {
    return Preconditions.checkNotNull(instance.providePinApi(be), "Cannot return null from a non-@Nullable @Provides method");
  }
}
