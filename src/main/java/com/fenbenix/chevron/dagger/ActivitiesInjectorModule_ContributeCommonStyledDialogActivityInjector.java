/*
 * Declares a binding from CommonStyledDialogActivitySubcomponent.Factory to
 * AndroidInjector.Factory. The nested subcomponent and factory extend raw AndroidInjector types,
 * so inject and create work on plain Object.
 */
package com.fenbenix.chevron.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivitiesInjectorModule_ContributeCommonStyledDialogActivityInjector {
  /**
   * Because the constructor is private and the class abstract, no instance is ever created.
   */
  private ActivitiesInjectorModule_ContributeCommonStyledDialogActivityInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommonStyledDialogActivitySubcomponent.Factory builder);

  public interface CommonStyledDialogActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
