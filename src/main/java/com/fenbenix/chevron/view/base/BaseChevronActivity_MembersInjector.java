/*
 * Sets six fields that BaseChevronActivity declares, for any view-model type VM, following
 * Dagger's MembersInjector contract. The constructor and create only keep the providers;
 * injectMembers later pulls one value from each and passes it to the static setter of the same
 * name. Those setters are also the shared entry point for subclass injectors such as
 * FuelingDetailsActivity_MembersInjector, which call them for the inherited fields before setting
 * their own.
 */
package com.fenbenix.chevron.view.base;

import com.fenbenix.chevron.anal.AnalyticsHelper;
import com.fenbenix.chevron.data.api.NetworkClientProvider;
import com.fenbenix.chevron.utils.InAuthHelper;
import com.fenbenix.chevron.view.common.MaintenanceModeManager;
import com.fenbenix.chevron.viewModel.ViewModelFactory;
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel;
import com.fenbenix.common.utils.LocationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * VM only constrains the activity type at compile time; no member here reads a VM value, so the
 * injector behaves the same for every view-model type.
 */
public final class BaseChevronActivity_MembersInjector<VM extends BaseChevronViewModel> implements MembersInjector<BaseChevronActivity<VM>> {
  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<MaintenanceModeManager> maintenanceModeManagerProvider;

  private final Provider<InAuthHelper> inAuthHelperProvider;

  /**
   * Holds a Provider of NetworkClientProvider; the value returned by its get(), not this wrapper,
   * is what injectNetworkClientProvider stores on the activity.
   */
  private final Provider<NetworkClientProvider> networkClientProvider;

  public BaseChevronActivity_MembersInjector(Provider<LocationHelper> locationHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<MaintenanceModeManager> maintenanceModeManagerProvider,
      Provider<InAuthHelper> inAuthHelperProvider,
      Provider<NetworkClientProvider> networkClientProvider) {
    this.locationHelperProvider = locationHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.maintenanceModeManagerProvider = maintenanceModeManagerProvider;
    this.inAuthHelperProvider = inAuthHelperProvider;
    this.networkClientProvider = networkClientProvider;
  }

  /**
   * VM is inferred from the target type at the call site; the returned injector is otherwise
   * identical to one built with the constructor.
   */
  public static <VM extends BaseChevronViewModel> MembersInjector<BaseChevronActivity<VM>> create(Provider<LocationHelper> locationHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<MaintenanceModeManager> maintenanceModeManagerProvider,
      Provider<InAuthHelper> inAuthHelperProvider,
      Provider<NetworkClientProvider> networkClientProvider) {
    return new BaseChevronActivity_MembersInjector<VM>(locationHelperProvider, viewModelFactoryProvider, analyticsHelperProvider, maintenanceModeManagerProvider, inAuthHelperProvider, networkClientProvider);
  }

  /**
   * Resolves the six providers in declaration order, once each per call; a throw from one get()
   * leaves that field and the later fields as they were, and a repeated call replaces every field.
   */
  @Override
  public void injectMembers(BaseChevronActivity<VM> instance) {
    injectLocationHelper(instance, locationHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectMaintenanceModeManager(instance, maintenanceModeManagerProvider.get());
    injectInAuthHelper(instance, inAuthHelperProvider.get());
    injectNetworkClientProvider(instance, networkClientProvider.get());
  }

  /**
   * Subclass injectors in other packages, such as FuelingDetailsActivity_MembersInjector, call
   * these static setters. The assignment itself runs in com.fenbenix.chevron.view.base, so the base
   * fields need only be visible from that package.
   */
  public static <VM extends BaseChevronViewModel> void injectLocationHelper(
      BaseChevronActivity<VM> instance, LocationHelper locationHelper) {
    // Each setter writes exactly one field, so calling it on an already injected activity just
    // replaces that field; a null instance throws NullPointerException.
    instance.locationHelper = locationHelper;
  }

  public static <VM extends BaseChevronViewModel> void injectViewModelFactory(
      BaseChevronActivity<VM> instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <VM extends BaseChevronViewModel> void injectAnalyticsHelper(
      BaseChevronActivity<VM> instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static <VM extends BaseChevronViewModel> void injectMaintenanceModeManager(
      BaseChevronActivity<VM> instance, MaintenanceModeManager maintenanceModeManager) {
    instance.maintenanceModeManager = maintenanceModeManager;
  }

  public static <VM extends BaseChevronViewModel> void injectInAuthHelper(
      BaseChevronActivity<VM> instance, InAuthHelper inAuthHelper) {
    instance.inAuthHelper = inAuthHelper;
  }

  public static <VM extends BaseChevronViewModel> void injectNetworkClientProvider(
      BaseChevronActivity<VM> instance, NetworkClientProvider networkClientProvider) {
    instance.networkClientProvider = networkClientProvider;
  }
}
