/*
 * Supplies the NetworkClientProvider that DataModule builds from a HeaderController: get()
 * resolves the controller from its provider, and the static provideApiClientBuilder asks the
 * module for the client provider and passes it to m.u with a non-null message before returning it.
 */
package com.fenbenix.chevron.data;

import com.fenbenix.chevron.data.api.NetworkClientProvider;

import d.a.a.a.b.m;

import g.b.c;

import javax.inject.Provider;

public final class DataModule_ProvideApiClientBuilderFactory implements c<NetworkClientProvider> {
  private final DataModule module;

  private final Provider<HeaderController> headerControllerProvider;

  public DataModule_ProvideApiClientBuilderFactory(
      DataModule module, Provider<HeaderController> headerControllerProvider) {
    this.module = module;
    this.headerControllerProvider = headerControllerProvider;
  }

  @Override
  public NetworkClientProvider get() {
    // The HeaderController is resolved before the module method runs, and again on every call,
    // since this class keeps no result.
    return provideApiClientBuilder(module, headerControllerProvider.get());
  }

  public static DataModule_ProvideApiClientBuilderFactory create(
      DataModule module, Provider<HeaderController> headerControllerProvider) {
    return new DataModule_ProvideApiClientBuilderFactory(module, headerControllerProvider);
  }

  public static NetworkClientProvider provideApiClientBuilder(
      DataModule instance, HeaderController headerController) {
    NetworkClientProvider provider = instance.provideApiClientBuilder(headerController);
    m.u(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
