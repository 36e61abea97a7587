/*
 * Supplies a PayPalCMID object, which AppModule creates from an application Context. The
 * constructor and create() only store references. get() pulls the Context, calls the static
 * providePayPalCMIDManager and relies on its null check, which raises NullPointerException with a
 * fixed message when the module yields null.
 */
package com.fenbenix.chevron.dagger;

import android.content.Context;

import com.fenbenix.chevron.model.PayPalCMID;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePayPalCMIDManagerFactory implements Factory<PayPalCMID> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvidePayPalCMIDManagerFactory(AppModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PayPalCMID get() {
    // No instance is cached here, so each call asks the module for a PayPalCMID unless the module
    // itself reuses one.
    return providePayPalCMIDManager(module, appContextProvider.get());
  }

  public static AppModule_ProvidePayPalCMIDManagerFactory create(AppModule module,
      Provider<Context> appContextProvider) {
    return new AppModule_ProvidePayPalCMIDManagerFactory(module, appContextProvider);
  }

  public static PayPalCMID providePayPalCMIDManager(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePayPalCMIDManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
