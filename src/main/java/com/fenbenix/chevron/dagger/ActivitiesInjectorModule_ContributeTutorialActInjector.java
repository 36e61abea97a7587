/*
 * Maps TutorialActivitySubcomponent.Factory to AndroidInjector.Factory using the abstract method.
 * The nested interfaces extend raw AndroidInjector types, so inject and create accept any Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_ContributeTutorialActInjector {
  /**
   * Abstract with a private constructor, so no instance exists.
   */
  private ActivitiesInjectorModule_ContributeTutorialActInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TutorialActivitySubcomponent.Factory builder);

  public interface TutorialActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
