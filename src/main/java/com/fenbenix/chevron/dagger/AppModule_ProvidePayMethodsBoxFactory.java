/*
 * Hands out the ObjectBox Box for PayMethod entities, which AppModule obtains from a BoxStore
 * resolved at each get() call. Each Box comes from whichever BoxStore the provider returns at that
 * moment. A null Box from the module throws NullPointerException instead of being injected.
 */
package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.model.PayMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class AppModule_ProvidePayMethodsBoxFactory implements Factory<Box<PayMethod>> {
  private final AppModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public AppModule_ProvidePayMethodsBoxFactory(AppModule module,
      Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public Box<PayMethod> get() {
    return providePayMethodsBox(module, boxStoreProvider.get());
  }

  public static AppModule_ProvidePayMethodsBoxFactory create(AppModule module,
      Provider<BoxStore> boxStoreProvider) {
    return new AppModule_ProvidePayMethodsBoxFactory(module, boxStoreProvider);
  }

  /**
   * This is the static twin of get() for callers that already hold a BoxStore, and it applies the
   * same null check.
   */
  public static Box<PayMethod> providePayMethodsBox(AppModule instance, BoxStore boxStore) {
    return Preconditions.checkNotNull(instance.providePayMethodsBox(boxStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
