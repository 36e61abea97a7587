/*
 * Binds RegisterNameActivitySubcomponent.Factory to AndroidInjector.Factory through the abstract
 * method. The nested interfaces use raw AndroidInjector types, so inject and create accept any
 * Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_ContributeNameActInjector {
  /**
   * Never instantiated: abstract, with only a private constructor.
   */
  private ActivitiesInjectorModule_ContributeNameActInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterNameActivitySubcomponent.Factory builder);

  public interface RegisterNameActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
