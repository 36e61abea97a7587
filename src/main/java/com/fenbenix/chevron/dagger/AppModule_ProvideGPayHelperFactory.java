/*
 * Supplies a GPayHelper built from an application Context and a PreferencesHelper. The constructor
 * and create() only keep references. get() resolves both providers at that moment and passes them,
 * context first, to the static provideGPayHelper, which forwards them to AppModule and requires a
 * non-null result.
 */
package com.fenbenix.chevron.dagger;

import android.content.Context;

import com.fenbenix.chevron.utils.PreferencesHelper;
import com.fenbenix.common.utils.GPayHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGPayHelperFactory implements Factory<GPayHelper> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppModule_ProvideGPayHelperFactory(AppModule module, Provider<Context> appContextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public GPayHelper get() {
    // Nothing is cached in this class, so each get() can yield a different GPayHelper unless the
    // module or the surrounding component reuses one.
    return provideGPayHelper(module, appContextProvider.get(), preferencesHelperProvider.get());
  }

  public static AppModule_ProvideGPayHelperFactory create(AppModule module,
      Provider<Context> appContextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ProvideGPayHelperFactory(module, appContextProvider, preferencesHelperProvider);
  }

  public static GPayHelper provideGPayHelper(AppModule instance, Context appContext,
      PreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNull(instance.provideGPayHelper(appContext, preferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
