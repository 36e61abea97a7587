/*
 * Binds VenmoPhoneActivitySubcomponent.Factory to an AndroidInjector.Factory through the abstract
 * method. The nested interfaces use raw AndroidInjector types, so inject and create accept any
 * Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_InjectVenmoPhone {
  /**
   * Abstract and privately constructed, so no instance exists.
   */
  private ActivitiesInjectorModule_InjectVenmoPhone() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VenmoPhoneActivitySubcomponent.Factory builder);

  public interface VenmoPhoneActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
