/*
 * Builds a Backend from a network client provider, the local user helper and the location helper.
 * get() resolves the three inputs in field order and constructs a new Backend per call. Other
 * factories in this package, such as the ach helper factories, take a Backend provider and use
 * parts of it, so what this factory hands out reaches them.
 */
package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.data.Backend;
import com.fenbenix.chevron.data.api.NetworkClientProvider;
import com.fenbenix.chevron.utils.user.LocalUserHelper;
import com.fenbenix.core.utils.LocationHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackendModule_ProvideBackendFactory implements Factory<Backend> {
  public final BackendModule module;

  /**
   * Yields a NetworkClientProvider object, which Backend receives whole rather than a single
   * client.
   */
  public final Provider<NetworkClientProvider> networkClientProvider;

  public final Provider<LocalUserHelper> localUserHelperProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public BackendModule_ProvideBackendFactory(BackendModule module,
      Provider<NetworkClientProvider> networkClientProvider,
      Provider<LocalUserHelper> localUserHelperProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.localUserHelperProvider = localUserHelperProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  /**
   * If any of the three providers throws, no Backend is constructed.
   */
  @Override
  public Backend get() {
    NetworkClientProvider clientProvider = networkClientProvider.get();
    LocalUserHelper localUserHelper = localUserHelperProvider.get();
    LocationHelper locationHelper = locationHelperProvider.get();
    return new Backend(clientProvider, localUserHelper, locationHelper);
  }
}
