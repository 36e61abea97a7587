/*
 * Connects UAMessageActivitySubcomponent.Factory to an AndroidInjector.Factory via the abstract
 * method. The nested interfaces extend raw AndroidInjector, so their inject and create take plain
 * Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_ContributeMessageActivityInjector {
  /**
   * Abstract with a private constructor, so no instance exists.
   */
  private ActivitiesInjectorModule_ContributeMessageActivityInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UAMessageActivitySubcomponent.Factory builder);

  public interface UAMessageActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
