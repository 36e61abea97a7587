/*
 * Declares a binding from FaqTopicActivitySubcomponent.Factory to AndroidInjector.Factory. The
 * nested subcomponent and factory extend raw AndroidInjector types, so inject and create operate
 * on any Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_ContributeFAQTopicActivityInjector {
  /**
   * Abstract with only a private constructor, so never instantiated.
   */
  private ActivitiesInjectorModule_ContributeFAQTopicActivityInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FaqTopicActivitySubcomponent.Factory builder);

  public interface FaqTopicActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
