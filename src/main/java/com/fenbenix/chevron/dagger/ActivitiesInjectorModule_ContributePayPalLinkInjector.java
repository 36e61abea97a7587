/*
 * Maps RegisterLinkPaymentActivitySubcomponent.Factory to an AndroidInjector.Factory using the
 * abstract method. The nested interfaces extend raw AndroidInjector types, so inject and create
 * take any Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_ContributePayPalLinkInjector {
  /**
   * Abstract and privately constructed, so no instance is created.
   */
  private ActivitiesInjectorModule_ContributePayPalLinkInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterLinkPaymentActivitySubcomponent.Factory builder);

  public interface RegisterLinkPaymentActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
