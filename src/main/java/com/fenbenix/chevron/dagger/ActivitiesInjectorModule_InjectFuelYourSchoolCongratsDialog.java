/*
 * Connects FuelYourSchoolCongratsDialogSubcomponent.Factory to AndroidInjector.Factory through the
 * abstract method. The nested interfaces extend raw AndroidInjector types, so inject and create
 * take plain Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_InjectFuelYourSchoolCongratsDialog {
  /**
   * Never instantiated: the class is abstract and its constructor private.
   */
  private ActivitiesInjectorModule_InjectFuelYourSchoolCongratsDialog() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FuelYourSchoolCongratsDialogSubcomponent.Factory builder);

  public interface FuelYourSchoolCongratsDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
