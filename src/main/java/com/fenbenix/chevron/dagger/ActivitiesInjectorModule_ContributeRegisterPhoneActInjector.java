/*
 * Binds RegisterPhoneActivitySubcomponent.Factory to an AndroidInjector.Factory through the
 * abstract method. The nested interfaces use raw AndroidInjector types, so their inject and create
 * accept any Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_ContributeRegisterPhoneActInjector {
  /**
   * Abstract with only a private constructor, so never instantiated.
   */
  private ActivitiesInjectorModule_ContributeRegisterPhoneActInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterPhoneActivitySubcomponent.Factory builder);

  public interface RegisterPhoneActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
