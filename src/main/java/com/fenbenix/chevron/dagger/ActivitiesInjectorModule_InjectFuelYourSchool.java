/*
 * Declares a binding from FuelYourSchoolActivitySubcomponent.Factory to AndroidInjector.Factory.
 * The nested interfaces extend raw AndroidInjector types, so inject and create accept plain
 * Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_InjectFuelYourSchool {
  /**
   * The private constructor on an abstract class means no instance is made.
   */
  private ActivitiesInjectorModule_InjectFuelYourSchool() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FuelYourSchoolActivitySubcomponent.Factory builder);

  public interface FuelYourSchoolActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
