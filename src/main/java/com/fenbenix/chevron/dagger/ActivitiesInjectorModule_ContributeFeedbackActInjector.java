/*
 * Binds FeedbackActivitySubcomponent.Factory to an AndroidInjector.Factory through the abstract
 * method. The nested interfaces extend raw AndroidInjector, so inject and create take any Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_ContributeFeedbackActInjector {
  /**
   * Abstract and privately constructed, so no instance is created.
   */
  private ActivitiesInjectorModule_ContributeFeedbackActInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackActivitySubcomponent.Factory builder);

  public interface FeedbackActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
