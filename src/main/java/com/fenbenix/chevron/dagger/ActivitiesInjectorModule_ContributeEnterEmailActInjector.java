/*
 * Binds EnterEmailActivitySubcomponent.Factory to AndroidInjector.Factory through the abstract
 * method. The nested interfaces rely on raw AndroidInjector types, so inject and create accept any
 * Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_ContributeEnterEmailActInjector {
  /**
   * Abstract with a private constructor, so no instance exists.
   */
  private ActivitiesInjectorModule_ContributeEnterEmailActInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnterEmailActivitySubcomponent.Factory builder);

  public interface EnterEmailActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
