/*
 * Maps StoreContactSearchActivitySubcomponent.Factory to an AndroidInjector.Factory via the
 * abstract method. The nested interfaces extend raw AndroidInjector, so their inject and create
 * signatures take any Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_ContributeContactSearchActInjector {
  /**
   * Never instantiated: the class is abstract and its only constructor is private.
   */
  private ActivitiesInjectorModule_ContributeContactSearchActInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreContactSearchActivitySubcomponent.Factory builder);

  public interface StoreContactSearchActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
