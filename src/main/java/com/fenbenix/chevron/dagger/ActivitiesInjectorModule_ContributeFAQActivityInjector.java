/*
 * Binds FAQActivitySubcomponent.Factory to AndroidInjector.Factory using the abstract method. The
 * nested interfaces use raw AndroidInjector types, so inject and create accept any Object
 * argument.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_ContributeFAQActivityInjector {
  /**
   * The private constructor on an abstract class means no instance is made.
   */
  private ActivitiesInjectorModule_ContributeFAQActivityInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FAQActivitySubcomponent.Factory builder);

  public interface FAQActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
