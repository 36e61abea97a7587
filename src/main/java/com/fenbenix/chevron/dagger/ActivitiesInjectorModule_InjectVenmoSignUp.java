/*
 * Maps VenmoSignUpActivitySubcomponent.Factory to AndroidInjector.Factory via the abstract method.
 * The nested interfaces extend raw AndroidInjector types, so inject and create take any Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_InjectVenmoSignUp {
  /**
   * Abstract with a private constructor, so never instantiated.
   */
  private ActivitiesInjectorModule_InjectVenmoSignUp() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VenmoSignUpActivitySubcomponent.Factory builder);

  public interface VenmoSignUpActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
