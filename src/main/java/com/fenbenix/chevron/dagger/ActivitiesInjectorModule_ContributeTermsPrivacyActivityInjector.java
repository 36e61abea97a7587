/*
 * Binds RegisterTermsPrivacyActivitySubcomponent.Factory to an AndroidInjector.Factory through the
 * abstract method. The nested interfaces use raw AndroidInjector types, so inject and create take
 * plain Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_ContributeTermsPrivacyActivityInjector {
  /**
   * Abstract and privately constructed, so it is never instantiated.
   */
  private ActivitiesInjectorModule_ContributeTermsPrivacyActivityInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterTermsPrivacyActivitySubcomponent.Factory builder);

  public interface RegisterTermsPrivacyActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
