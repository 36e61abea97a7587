/*
 * Binds LoginIdentifierActivitySubcomponent.Factory to an AndroidInjector.Factory through the
 * abstract method. Its nested interfaces extend raw AndroidInjector types, so inject and create
 * accept any Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_ContributeLoginPhoneOrEmailActInjector {
  /**
   * Private constructor on an abstract class, so no instance is ever made.
   */
  private ActivitiesInjectorModule_ContributeLoginPhoneOrEmailActInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginIdentifierActivitySubcomponent.Factory builder);

  public interface LoginIdentifierActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
