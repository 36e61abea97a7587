/*
 * Supplies a Box of User records: get() resolves a BoxStore from its provider, and the static
 * provideUserBox obtains the box from AppModule, passes it to m.u with a non-null message, then
 * returns it.
 */
package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.model.User;

import d.a.a.a.b.m;

import g.b.c;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class AppModule_ProvideUserBoxFactory implements c<Box<User>> {
  private final AppModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public AppModule_ProvideUserBoxFactory(AppModule module, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public Box<User> get() {
    // The store is requested anew on every call, and the module method runs each time.
    return provideUserBox(module, boxStoreProvider.get());
  }

  public static AppModule_ProvideUserBoxFactory create(
      AppModule module, Provider<BoxStore> boxStoreProvider) {
    return new AppModule_ProvideUserBoxFactory(module, boxStoreProvider);
  }

  public static Box<User> provideUserBox(AppModule instance, BoxStore boxStore) {
    Box<User> box = instance.provideUserBox(boxStore);
    m.u(box, "Cannot return null from a non-@Nullable @Provides method");
    return box;
  }
}
