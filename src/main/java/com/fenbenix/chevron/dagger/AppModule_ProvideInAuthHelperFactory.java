/*
 * Creates an InAuthHelper from a Backend, a LocalUserHelper, an AnalyticsHelper and the
 * Application object itself rather than a plain Context. The dependencies are held as providers
 * and resolved only inside get(), so building this factory never constructs any of them. get()
 * passes through the static provideInAuthHelper, the single place that calls AppModule and rejects
 * a null with NullPointerException.
 */
package com.fenbenix.chevron.dagger;

import android.app.Application;

import com.fenbenix.chevron.anal.AnalyticsHelper;
import com.fenbenix.chevron.data.Backend;
import com.fenbenix.chevron.utils.InAuthHelper;
import com.fenbenix.chevron.utils.user.LocalUserHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideInAuthHelperFactory implements Factory<InAuthHelper> {
  private final AppModule module;

  private final Provider<Backend> beProvider;

  private final Provider<LocalUserHelper> localUserHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * This is typed as Application, not Context, so the graph must offer an Application binding
   * here; a Context binding would not satisfy it.
   */
  private final Provider<Application> appProvider;

  public AppModule_ProvideInAuthHelperFactory(AppModule module, Provider<Backend> beProvider,
      Provider<LocalUserHelper> localUserHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Application> appProvider) {
    this.module = module;
    this.beProvider = beProvider;
    this.localUserHelperProvider = localUserHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.appProvider = appProvider;
  }

  @Override
  public InAuthHelper get() {
    // Providers are queried left to right, backend first and application last, matching the
    // parameter order of provideInAuthHelper.
    return provideInAuthHelper(module, beProvider.get(), localUserHelperProvider.get(), analyticsHelperProvider.get(), appProvider.get());
  }

  public static AppModule_ProvideInAuthHelperFactory create(AppModule module,
      Provider<Backend> beProvider, Provider<LocalUserHelper> localUserHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Application> appProvider) {
    return new AppModule_ProvideInAuthHelperFactory(module, beProvider, localUserHelperProvider, analyticsHelperProvider, appProvider);
  }

  public static InAuthHelper provideInAuthHelper(AppModule instance, Backend be,
      LocalUserHelper localUserHelper, AnalyticsHelper analyticsHelper, Application app) {
    return Preconditions.checkNotNull(instance.provideInAuthHelper(be, localUserHelper, analyticsHelper, app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
