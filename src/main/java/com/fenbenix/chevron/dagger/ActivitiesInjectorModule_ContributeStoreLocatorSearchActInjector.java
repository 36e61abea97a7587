/*
 * Connects StoreLocatorSearchActivitySubcomponent.Factory to AndroidInjector.Factory via the
 * abstract method. The nested interfaces extend raw AndroidInjector types, so inject and create
 * operate on any Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_ContributeStoreLocatorSearchActInjector {
  /**
   * No instance is ever made, as the class is abstract and its constructor private.
   */
  private ActivitiesInjectorModule_ContributeStoreLocatorSearchActInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreLocatorSearchActivitySubcomponent.Factory builder);

  public interface StoreLocatorSearchActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
