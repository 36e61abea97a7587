/*
 * Supplies the WearHelper, built by AppModule from an Android Context: get() resolves the context
 * from its provider, and the static provideWearHelper asks the module for the helper and passes it
 * to m.u with a non-null message before returning it.
 */
package com.fenbenix.chevron.dagger;

import android.content.Context;

import com.fenbenix.chevron.utils.WearHelper;

import d.a.a.a.b.m;

import g.b.c;

import javax.inject.Provider;

public final class AppModule_ProvideWearHelperFactory implements c<WearHelper> {
  private final AppModule module;

  /**
   * Consulted only when get() runs, not at construction, so the Context need not exist yet when
   * this factory is built.
   */
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideWearHelperFactory(AppModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WearHelper get() {
    return provideWearHelper(module, appContextProvider.get());
  }

  public static AppModule_ProvideWearHelperFactory create(
      AppModule module, Provider<Context> appContextProvider) {
    return new AppModule_ProvideWearHelperFactory(module, appContextProvider);
  }

  public static WearHelper provideWearHelper(AppModule instance, Context appContext) {
    WearHelper helper = instance.provideWearHelper(appContext);
    m.u(helper, "Cannot return null from a non-@Nullable @Provides method");
    return helper;
  }
}
