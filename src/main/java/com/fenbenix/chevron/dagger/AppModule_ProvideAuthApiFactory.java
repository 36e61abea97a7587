/*
 * Supplies an AuthApi on each get call by taking a Backend from the stored provider and passing it
 * to the module's provideAuthApi. The constructor and static create just keep the two references.
 * The static provideAuthApi serves callers that already have a module and a Backend.
 */
package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.data.Backend;
import com.fenbenix.chevron.data.api.request.AuthApi;

import d.a.a.a.b.m;

import g.b.c;

import javax.inject.Provider;

public final class AppModule_ProvideAuthApiFactory implements c<AuthApi> {
  private final AppModule module;

  private final Provider<Backend> beProvider;

  public AppModule_ProvideAuthApiFactory(AppModule module, Provider<Backend> beProvider) {
    this.module = module;
    this.beProvider = beProvider;
  }

  @Override
  public AuthApi get() {
    // No result is cached, so each get repeats the provider lookup and the module call.
    return provideAuthApi(module, beProvider.get());
  }

  public static AppModule_ProvideAuthApiFactory create(AppModule module,
      Provider<Backend> beProvider) {
    return new AppModule_ProvideAuthApiFactory(module, beProvider);
  }

  public static AuthApi provideAuthApi(AppModule instance, Backend be) {
    AuthApi api = instance.provideAuthApi(be);
    m.u(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
