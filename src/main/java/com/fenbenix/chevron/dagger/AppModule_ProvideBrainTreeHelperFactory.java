/*
 * Builds a BrainTreeHelper for injection from four dependencies: LocalUserHelper, Backend,
 * AnalyticsHelper and an application Context, each drawn from its own Provider when it is needed.
 * The constructor and create() only store the module and providers, so no dependency is resolved
 * until get() runs. get() then delegates to the static provideBrainTreeHelper, which calls
 * AppModule and throws NullPointerException with the shown message if the module returns null.
 */
package com.fenbenix.chevron.dagger;

import android.content.Context;

import com.fenbenix.chevron.anal.AnalyticsHelper;
import com.fenbenix.chevron.data.Backend;
import com.fenbenix.chevron.utils.BrainTreeHelper;
import com.fenbenix.chevron.utils.user.LocalUserHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBrainTreeHelperFactory implements Factory<BrainTreeHelper> {
  private final AppModule module;

  private final Provider<LocalUserHelper> userHelperProvider;

  private final Provider<Backend> beProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvideBrainTreeHelperFactory(AppModule module,
      Provider<LocalUserHelper> userHelperProvider, Provider<Backend> beProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Context> appContextProvider) {
    this.module = module;
    this.userHelperProvider = userHelperProvider;
    this.beProvider = beProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BrainTreeHelper get() {
    // Java evaluates arguments left to right, so the providers are always queried in this order:
    // user helper, backend, analytics, context. If one of them throws, the later providers are
    // never asked.
    return provideBrainTreeHelper(module, userHelperProvider.get(), beProvider.get(), analyticsHelperProvider.get(), appContextProvider.get());
  }

  public static AppModule_ProvideBrainTreeHelperFactory create(AppModule module,
      Provider<LocalUserHelper> userHelperProvider, Provider<Backend> beProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Context> appContextProvider) {
    return new AppModule_ProvideBrainTreeHelperFactory(module, userHelperProvider, beProvider, analyticsHelperProvider, appContextProvider);
  }

  public static BrainTreeHelper provideBrainTreeHelper(AppModule instance,
      LocalUserHelper userHelper, Backend be, AnalyticsHelper analyticsHelper, Context context) {
    return Preconditions.checkNotNull(instance.provideBrainTreeHelper(userHelper, be, analyticsHelper, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
