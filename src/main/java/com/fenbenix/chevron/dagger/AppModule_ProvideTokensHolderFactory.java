/*
 * Supplies the TokensHolder built from a BoxStore: get() resolves the store from its provider,
 * then the static provideTokensHolder asks AppModule for the holder and passes it to m.u with a
 * non-null message before returning it.
 */
package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.utils.user.TokensHolder;

import d.a.a.a.b.m;

import g.b.c;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class AppModule_ProvideTokensHolderFactory implements c<TokensHolder> {
  private final AppModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public AppModule_ProvideTokensHolderFactory(AppModule module, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public TokensHolder get() {
    return provideTokensHolder(module, boxStoreProvider.get());
  }

  public static AppModule_ProvideTokensHolderFactory create(
      AppModule module, Provider<BoxStore> boxStoreProvider) {
    return new AppModule_ProvideTokensHolderFactory(module, boxStoreProvider);
  }

  /**
   * Callable without a factory instance, but the caller must already hold a resolved BoxStore.
   */
  public static TokensHolder provideTokensHolder(AppModule instance, BoxStore boxStore) {
    TokensHolder holder = instance.provideTokensHolder(boxStore);
    m.u(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
