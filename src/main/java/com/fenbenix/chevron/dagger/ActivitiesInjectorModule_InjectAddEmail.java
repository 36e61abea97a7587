/*
 * Binds AddEmailActivitySubcomponent.Factory to an AndroidInjector.Factory through the abstract
 * method. The nested interfaces use raw AndroidInjector types, so inject and create take any
 * Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_InjectAddEmail {
  /**
   * Abstract and privately constructed, so never instantiated.
   */
  private ActivitiesInjectorModule_InjectAddEmail() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddEmailActivitySubcomponent.Factory builder);

  public interface AddEmailActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
