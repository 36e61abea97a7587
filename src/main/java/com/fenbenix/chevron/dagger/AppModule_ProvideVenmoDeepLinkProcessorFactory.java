/*
 * Supplies the VenmoDeepLinkProcessor, which AppModule builds from a LocalUserHelper: get()
 * resolves the helper from its provider and forwards it with the module to the static
 * provideVenmoDeepLinkProcessor, which passes the processor to m.u with a non-null message before
 * returning it.
 */
package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.utils.user.LocalUserHelper;
import com.fenbenix.chevron.viewModel.misc.VenmoDeepLinkProcessor;

import d.a.a.a.b.m;

import g.b.c;

import javax.inject.Provider;

public final class AppModule_ProvideVenmoDeepLinkProcessorFactory implements c<VenmoDeepLinkProcessor> {
  private final AppModule module;

  private final Provider<LocalUserHelper> userHelperProvider;

  public AppModule_ProvideVenmoDeepLinkProcessorFactory(
      AppModule module, Provider<LocalUserHelper> userHelperProvider) {
    this.module = module;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public VenmoDeepLinkProcessor get() {
    // No processor is kept here, so each get() yields whatever the module returns for a freshly
    // resolved helper.
    return provideVenmoDeepLinkProcessor(module, userHelperProvider.get());
  }

  public static AppModule_ProvideVenmoDeepLinkProcessorFactory create(
      AppModule module, Provider<LocalUserHelper> userHelperProvider) {
    return new AppModule_ProvideVenmoDeepLinkProcessorFactory(module, userHelperProvider);
  }

  public static VenmoDeepLinkProcessor provideVenmoDeepLinkProcessor(
      AppModule instance, LocalUserHelper userHelper) {
    VenmoDeepLinkProcessor processor = instance.provideVenmoDeepLinkProcessor(userHelper);
    m.u(processor, "Cannot return null from a non-@Nullable @Provides method");
    return processor;
  }
}
