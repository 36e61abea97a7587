/*
 * Maps FiltersBottomDialogSubcomponent.Factory to AndroidInjector.Factory via the abstract method.
 * The nested interfaces use raw AndroidInjector types, so their inject and create methods accept
 * plain Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_ContributeFiltersBottomDialogInjector {
  /**
   * Never instantiated, since the class is abstract and the constructor private.
   */
  private ActivitiesInjectorModule_ContributeFiltersBottomDialogInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FiltersBottomDialogSubcomponent.Factory builder);

  public interface FiltersBottomDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
