/*
 * Declares a binding from MaintenanceModeActivitySubcomponent.Factory to AndroidInjector.Factory.
 * The nested interfaces use raw AndroidInjector types, so inject and create work with any Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_ContributeMaitenanceModeActivityInjector {
  /**
   * Abstract and privately constructed, so it is never instantiated.
   */
  private ActivitiesInjectorModule_ContributeMaitenanceModeActivityInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MaintenanceModeActivitySubcomponent.Factory builder);

  public interface MaintenanceModeActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
