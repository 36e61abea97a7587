/*
 * Supplies the HeaderController that DataModule builds from a Context and a TokensHolder. get()
 * resolves both through their providers and hands them, with the module, to the static
 * provideHeaderController, which gets the controller and passes it through m.u with a non-null
 * message before returning it.
 */
package com.fenbenix.chevron.data;

import android.content.Context;

import com.fenbenix.chevron.utils.user.TokensHolder;

import d.a.a.a.b.m;

import g.b.c;

import javax.inject.Provider;

public final class DataModule_ProvideHeaderControllerFactory implements c<HeaderController> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TokensHolder> tokensHolderProvider;

  /**
   * Only stores its arguments; no provider is called until get(), so construction touches neither
   * the Context nor the token holder.
   */
  public DataModule_ProvideHeaderControllerFactory(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<TokensHolder> tokensHolderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tokensHolderProvider = tokensHolderProvider;
  }

  @Override
  public HeaderController get() {
    return provideHeaderController(
        module, contextProvider.get(), tokensHolderProvider.get());
  }

  public static DataModule_ProvideHeaderControllerFactory create(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<TokensHolder> tokensHolderProvider) {
    return new DataModule_ProvideHeaderControllerFactory(
        module, contextProvider, tokensHolderProvider);
  }

  public static HeaderController provideHeaderController(
      DataModule instance, Context context, TokensHolder tokensHolder) {
    HeaderController controller = instance.provideHeaderController(context, tokensHolder);
    m.u(controller, "Cannot return null from a non-@Nullable @Provides method");
    return controller;
  }
}
