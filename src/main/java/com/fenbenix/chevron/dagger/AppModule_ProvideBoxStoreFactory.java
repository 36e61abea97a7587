/*
 * Supplies the app's ObjectBox BoxStore to injection by handing an application Context to
 * AppModule.provideBoxStore and rejecting a null result. Both get() and the static provideBoxStore
 * follow that one path, so both enforce the same non-null rule.
 */
package com.fenbenix.chevron.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class AppModule_ProvideBoxStoreFactory implements Factory<BoxStore> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvideBoxStoreFactory(AppModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BoxStore get() {
    // The Context is fetched from its provider on every call, and this class holds no BoxStore, so
    // each get() asks the module again.
    return provideBoxStore(module, appContextProvider.get());
  }

  public static AppModule_ProvideBoxStoreFactory create(AppModule module,
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideBoxStoreFactory(module, appContextProvider);
  }

  public static BoxStore provideBoxStore(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideBoxStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
