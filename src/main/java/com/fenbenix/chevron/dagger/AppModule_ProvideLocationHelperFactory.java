/*
 * Yields a LocationHelper from an application Context and a PreferencesHelper, both resolved from
 * providers each time get() is called. The static provideLocationHelper carries the shared logic:
 * it calls AppModule.provideLocationHelper and throws NullPointerException with the fixed message
 * if that returns null.
 */
package com.fenbenix.chevron.dagger;

import android.content.Context;

import com.fenbenix.chevron.utils.PreferencesHelper;
import com.fenbenix.common.utils.LocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationHelperFactory implements Factory<LocationHelper> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppModule_ProvideLocationHelperFactory(AppModule module,
      Provider<Context> appContextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public LocationHelper get() {
    // The context provider is read before the preferences provider, following argument order. This
    // class keeps no instance, so repeated calls build the helper through the module again.
    return provideLocationHelper(module, appContextProvider.get(), preferencesHelperProvider.get());
  }

  public static AppModule_ProvideLocationHelperFactory create(AppModule module,
      Provider<Context> appContextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ProvideLocationHelperFactory(module, appContextProvider, preferencesHelperProvider);
  }

  public static LocationHelper provideLocationHelper(AppModule instance, Context appContext,
      PreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNull(instance.provideLocationHelper(appContext, preferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
