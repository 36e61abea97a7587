/*
 * Exposes a PayMethodsApi that AppModule obtains from a Backend, and the Backend is fetched from
 * its provider only when get() runs. The static providePayMethodsApi holds the null check and
 * throws NullPointerException with the shown message if the module returns null.
 */
package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.data.Backend;
import com.fenbenix.chevron.data.api.request.PayMethodsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePayMethodsApiFactory implements Factory<PayMethodsApi> {
  private final AppModule module;

  private final Provider<Backend> beProvider;

  public AppModule_ProvidePayMethodsApiFactory(AppModule module, Provider<Backend> beProvider) {
    this.module = module;
    this.beProvider = beProvider;
  }

  @Override
  public PayMethodsApi get() {
    return providePayMethodsApi(module, beProvider.get());
  }

  public static AppModule_ProvidePayMethodsApiFactory create(AppModule module,
      Provider<Backend> beProvider) {
    return new AppModule_ProvidePayMethodsApiFactory(module, beProvider);
  }

  /**
   * This is static, so it needs no factory instance; get() is just this call with the provided
   * Backend.
   */
  public static PayMethodsApi providePayMethodsApi(AppModule instance, Backend be) {
    return Preconditions.checkNotNull(instance.providePayMethodsApi(be), "Cannot return null from a non-@Nullable @Provides method");
  }
}
