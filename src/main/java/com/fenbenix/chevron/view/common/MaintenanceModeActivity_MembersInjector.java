/*
 * Gives a MaintenanceModeActivity its maintenance-mode manager: injectMembers asks the single
 * stored provider for a value, and the static setter writes it straight into the activity's field,
 * which must therefore be visible from this package.
 */
package com.fenbenix.chevron.view.common;

import g.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceModeActivity_MembersInjector implements MembersInjector<MaintenanceModeActivity> {
  private final Provider<MaintenanceModeManager> maintenanceModeManagerProvider;

  public MaintenanceModeActivity_MembersInjector(
      Provider<MaintenanceModeManager> maintenanceModeManagerProvider) {
    this.maintenanceModeManagerProvider = maintenanceModeManagerProvider;
  }

  public static MembersInjector<MaintenanceModeActivity> create(
      Provider<MaintenanceModeManager> maintenanceModeManagerProvider) {
    return new MaintenanceModeActivity_MembersInjector(maintenanceModeManagerProvider);
  }

  @Override
  public void injectMembers(MaintenanceModeActivity instance) {
    // The provider is consulted on every call, so injecting the same activity twice stores
    // whatever the provider returns the second time.
    injectMaintenanceModeManager(instance, maintenanceModeManagerProvider.get());
  }

  public static void injectMaintenanceModeManager(MaintenanceModeActivity instance,
      MaintenanceModeManager maintenanceModeManager) {
    instance.maintenanceModeManager = maintenanceModeManager;
  }
}
