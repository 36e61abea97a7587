/*
 * Supplies the StoreApi: get() takes a Backend from the injected provider and hands it with the
 * stored AppModule to the static provideStoresApi, which builds the API through the module and
 * passes it to m.u with a non-null message before returning it.
 */
package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.data.Backend;
import com.fenbenix.chevron.data.api.request.StoreApi;

import d.a.a.a.b.m;

import g.b.c;

import javax.inject.Provider;

public final class AppModule_ProvideStoresApiFactory implements c<StoreApi> {
  private final AppModule module;

  private final Provider<Backend> backendProvider;

  public AppModule_ProvideStoresApiFactory(
      AppModule module, Provider<Backend> backendProvider) {
    this.module = module;
    this.backendProvider = backendProvider;
  }

  @Override
  public StoreApi get() {
    return provideStoresApi(module, backendProvider.get());
  }

  /**
   * Only wraps the constructor; it stores both arguments and calls neither of them.
   */
  public static AppModule_ProvideStoresApiFactory create(
      AppModule module, Provider<Backend> backendProvider) {
    return new AppModule_ProvideStoresApiFactory(module, backendProvider);
  }

  public static StoreApi provideStoresApi(AppModule instance, Backend backend) {
    StoreApi api = instance.provideStoresApi(backend);
    m.u(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
