/*
 * Binds CarWashActivitySubcomponent.Factory to an AndroidInjector.Factory through the abstract
 * method. The nested interfaces use raw AndroidInjector types, so inject and create take any
 * Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_ContributeCarWashActInjector {
  /**
   * Abstract and privately constructed, so it is never instantiated.
   */
  private ActivitiesInjectorModule_ContributeCarWashActInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CarWashActivitySubcomponent.Factory builder);

  public interface CarWashActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
