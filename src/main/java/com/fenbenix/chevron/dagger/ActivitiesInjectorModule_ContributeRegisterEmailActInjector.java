/*
 * Declares a binding from RegisterEmailActivitySubcomponent.Factory to AndroidInjector.Factory.
 * The nested subcomponent and factory extend raw AndroidInjector types, so inject and create
 * accept plain Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_ContributeRegisterEmailActInjector {
  /**
   * The private constructor of this abstract class rules out any instance.
   */
  private ActivitiesInjectorModule_ContributeRegisterEmailActInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterEmailActivitySubcomponent.Factory builder);

  public interface RegisterEmailActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
