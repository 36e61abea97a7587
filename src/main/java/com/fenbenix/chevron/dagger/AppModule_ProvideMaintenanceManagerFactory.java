/*
 * Provides the MaintenanceModeManager, which AppModule builds from a Backend that is resolved
 * fresh on each get(). Both get() and the static provideMaintenanceManager pass through the same
 * null check, so a module that returns null causes a NullPointerException rather than an injected
 * null.
 */
package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.data.Backend;
import com.fenbenix.chevron.view.common.MaintenanceModeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMaintenanceManagerFactory implements Factory<MaintenanceModeManager> {
  private final AppModule module;

  private final Provider<Backend> beProvider;

  public AppModule_ProvideMaintenanceManagerFactory(AppModule module,
      Provider<Backend> beProvider) {
    this.module = module;
    this.beProvider = beProvider;
  }

  @Override
  public MaintenanceModeManager get() {
    return provideMaintenanceManager(module, beProvider.get());
  }

  public static AppModule_ProvideMaintenanceManagerFactory create(AppModule module,
      Provider<Backend> beProvider) {
    return new AppModule_ProvideMaintenanceManagerFactory(module, beProvider);
  }

  /**
   * Because this is static, a caller that already holds a Backend can use it without building a
   * factory.
   */
  public static MaintenanceModeManager provideMaintenanceManager(AppModule instance, Backend be) {
    return Preconditions.checkNotNull(instance.provideMaintenanceManager(be), "Cannot return null from a non-@Nullable @Provides method");
  }
}
