/*
 * Binds FuelYourSchoolChangeDialogSubcomponent.Factory to an AndroidInjector.Factory via the
 * abstract method. The nested interfaces use raw AndroidInjector types, so inject and create work
 * on any Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_InjectFuelYourSchoolChangeDialog {
  /**
   * Abstract with only a private constructor, so never instantiated.
   */
  private ActivitiesInjectorModule_InjectFuelYourSchoolChangeDialog() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FuelYourSchoolChangeDialogSubcomponent.Factory builder);

  public interface FuelYourSchoolChangeDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
