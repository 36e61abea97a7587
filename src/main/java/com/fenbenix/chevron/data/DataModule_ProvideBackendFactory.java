/*
 * Supplies the Backend, which DataModule builds from two inputs, a NetworkClientProvider and a
 * LocalUserHelper. get() resolves both from their providers and passes them with the module to the
 * static provideBackend, which obtains the Backend and runs it through m.u with a non-null message
 * before returning it.
 */
package com.fenbenix.chevron.data;

import com.fenbenix.chevron.data.api.NetworkClientProvider;
import com.fenbenix.chevron.utils.user.LocalUserHelper;

import d.a.a.a.b.m;

import g.b.c;

import javax.inject.Provider;

public final class DataModule_ProvideBackendFactory implements c<Backend> {
  private final DataModule module;

  private final Provider<NetworkClientProvider> networkClientProvider;

  private final Provider<LocalUserHelper> localUserHelperProvider;

  public DataModule_ProvideBackendFactory(
      DataModule module,
      Provider<NetworkClientProvider> networkClientProvider,
      Provider<LocalUserHelper> localUserHelperProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.localUserHelperProvider = localUserHelperProvider;
  }

  @Override
  public Backend get() {
    // Java evaluates arguments left to right, so the network client is resolved before the user
    // helper; both are fetched again on every call.
    return provideBackend(
        module, networkClientProvider.get(), localUserHelperProvider.get());
  }

  public static DataModule_ProvideBackendFactory create(
      DataModule module,
      Provider<NetworkClientProvider> networkClientProvider,
      Provider<LocalUserHelper> localUserHelperProvider) {
    return new DataModule_ProvideBackendFactory(
        module, networkClientProvider, localUserHelperProvider);
  }

  public static Backend provideBackend(
      DataModule instance,
      NetworkClientProvider networkClientProvider,
      LocalUserHelper localUserHelper) {
    Backend backend = instance.provideBackend(networkClientProvider, localUserHelper);
    m.u(backend, "Cannot return null from a non-@Nullable @Provides method");
    return backend;
  }
}
