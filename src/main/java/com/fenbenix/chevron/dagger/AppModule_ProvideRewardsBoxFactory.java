/*
 * Supplies a Box of RewardsAccount records: get() asks the injected provider for a BoxStore and
 * passes it with the stored AppModule to the static provideRewardsBox, which gets the box from the
 * module and runs it through m.u with a non-null message before returning it.
 */
package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.model.RewardsAccount;

import d.a.a.a.b.m;

import g.b.c;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class AppModule_ProvideRewardsBoxFactory implements c<Box<RewardsAccount>> {
  private final AppModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public AppModule_ProvideRewardsBoxFactory(AppModule module, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public Box<RewardsAccount> get() {
    // Nothing is cached here, so each get() fetches a BoxStore and calls the module again.
    return provideRewardsBox(module, boxStoreProvider.get());
  }

  public static AppModule_ProvideRewardsBoxFactory create(
      AppModule module, Provider<BoxStore> boxStoreProvider) {
    return new AppModule_ProvideRewardsBoxFactory(module, boxStoreProvider);
  }

  public static Box<RewardsAccount> provideRewardsBox(AppModule instance, BoxStore boxStore) {
    Box<RewardsAccount> box = instance.provideRewardsBox(boxStore);
    m.u(box, "Cannot return null from a non-@Nullable @Provides method");
    return box;
  }
}
