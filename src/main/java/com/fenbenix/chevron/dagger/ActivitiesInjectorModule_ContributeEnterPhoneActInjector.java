/*
 * Connects EnterPhoneActivitySubcomponent.Factory to an AndroidInjector.Factory by way of the
 * abstract method. The nested interfaces extend raw AndroidInjector types, so inject and create
 * take plain Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_ContributeEnterPhoneActInjector {
  /**
   * Abstract and privately constructed, so never instantiated.
   */
  private ActivitiesInjectorModule_ContributeEnterPhoneActInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnterPhoneActivitySubcomponent.Factory builder);

  public interface EnterPhoneActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
