/*
 * Supplies an AnalyticsHelper on each get call by taking an Application from the stored provider
 * and passing it to the module's provideAnalHelper. The constructor and static create only store
 * the module and provider. The static provideAnalHelper serves callers that already hold both
 * arguments.
 */
package com.fenbenix.chevron.dagger;

import android.app.Application;

import com.fenbenix.chevron.anal.AnalyticsHelper;

import d.a.a.a.b.m;

import g.b.c;

import javax.inject.Provider;

public final class AppModule_ProvideAnalHelperFactory implements c<AnalyticsHelper> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideAnalHelperFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AnalyticsHelper get() {
    // Nothing is cached here, so every get asks the provider and the module again.
    return provideAnalHelper(module, appProvider.get());
  }

  public static AppModule_ProvideAnalHelperFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideAnalHelperFactory(module, appProvider);
  }

  public static AnalyticsHelper provideAnalHelper(AppModule instance, Application app) {
    AnalyticsHelper helper = instance.provideAnalHelper(app);
    m.u(helper, "Cannot return null from a non-@Nullable @Provides method");
    return helper;
  }
}
