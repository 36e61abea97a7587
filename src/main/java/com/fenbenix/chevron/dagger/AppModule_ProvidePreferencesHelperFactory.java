/*
 * Builds the PreferencesHelper from an application Context through
 * AppModule.providePreferencesHelper. The Context provider is read only inside get(), and the
 * static providePreferencesHelper rejects a null result with NullPointerException.
 */
package com.fenbenix.chevron.dagger;

import android.content.Context;

import com.fenbenix.chevron.utils.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvidePreferencesHelperFactory(AppModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PreferencesHelper get() {
    // This class keeps no instance, so whether all consumers share one PreferencesHelper depends
    // on scoping outside this factory.
    return providePreferencesHelper(module, appContextProvider.get());
  }

  public static AppModule_ProvidePreferencesHelperFactory create(AppModule module,
      Provider<Context> appContextProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, appContextProvider);
  }

  public static PreferencesHelper providePreferencesHelper(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePreferencesHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
