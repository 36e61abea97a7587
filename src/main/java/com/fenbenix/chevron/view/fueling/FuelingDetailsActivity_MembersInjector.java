/*
 * Injects a FuelingDetailsActivity, which inherits six fields from BaseChevronActivity and
 * declares one of its own for a GPayHelper. Its seven providers are stored by the constructor or
 * create, and injectMembers resolves them in order. The six inherited fields go through the static
 * setters of BaseChevronActivity_MembersInjector, and only the last field is written by this
 * class. Routing the inherited fields through those setters means this class never touches them
 * directly.
 */
package com.fenbenix.chevron.view.fueling;

import com.fenbenix.chevron.anal.AnalyticsHelper;
import com.fenbenix.chevron.data.api.NetworkClientProvider;
import com.fenbenix.chevron.utils.InAuthHelper;
import com.fenbenix.chevron.view.base.BaseChevronActivity_MembersInjector;
import com.fenbenix.chevron.view.common.MaintenanceModeManager;
import com.fenbenix.chevron.viewModel.ViewModelFactory;
import com.fenbenix.common.utils.GPayHelper;
import com.fenbenix.common.utils.LocationHelper;

import g.MembersInjector;

import javax.inject.Provider;

public final class FuelingDetailsActivity_MembersInjector implements MembersInjector<FuelingDetailsActivity> {
  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<MaintenanceModeManager> maintenanceModeManagerProvider;

  private final Provider<InAuthHelper> inAuthHelperProvider;

  private final Provider<NetworkClientProvider> networkClientProvider;

  /**
   * The only provider this injector has beyond the base activity's six; its parameter comes last
   * in both the constructor and create.
   */
  private final Provider<GPayHelper> gPayHelperProvider;

  public FuelingDetailsActivity_MembersInjector(Provider<LocationHelper> locationHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<MaintenanceModeManager> maintenanceModeManagerProvider,
      Provider<InAuthHelper> inAuthHelperProvider,
      Provider<NetworkClientProvider> networkClientProvider,
      Provider<GPayHelper> gPayHelperProvider) {
    this.locationHelperProvider = locationHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.maintenanceModeManagerProvider = maintenanceModeManagerProvider;
    this.inAuthHelperProvider = inAuthHelperProvider;
    this.networkClientProvider = networkClientProvider;
    this.gPayHelperProvider = gPayHelperProvider;
  }

  public static MembersInjector<FuelingDetailsActivity> create(
      Provider<LocationHelper> locationHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<MaintenanceModeManager> maintenanceModeManagerProvider,
      Provider<InAuthHelper> inAuthHelperProvider,
      Provider<NetworkClientProvider> networkClientProvider,
      Provider<GPayHelper> gPayHelperProvider) {
    return new FuelingDetailsActivity_MembersInjector(locationHelperProvider, viewModelFactoryProvider, analyticsHelperProvider, maintenanceModeManagerProvider, inAuthHelperProvider, networkClientProvider, gPayHelperProvider);
  }

  /**
   * Base fields are set before gPayHelper, in the same order as the base injector, so every
   * inherited field is already in place before the GPayHelper is requested. If any get() throws,
   * that field and the ones after it stay as they were.
   */
  @Override
  public void injectMembers(FuelingDetailsActivity instance) {
    // Passing this activity to the generic base setter compiles only because
    // FuelingDetailsActivity is a BaseChevronActivity subtype; the view-model type argument is
    // inferred here.
    BaseChevronActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    BaseChevronActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseChevronActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseChevronActivity_MembersInjector.injectMaintenanceModeManager(instance, maintenanceModeManagerProvider.get());
    BaseChevronActivity_MembersInjector.injectInAuthHelper(instance, inAuthHelperProvider.get());
    BaseChevronActivity_MembersInjector.injectNetworkClientProvider(instance, networkClientProvider.get());
    injectGPayHelper(instance, gPayHelperProvider.get());
  }

  public static void injectGPayHelper(FuelingDetailsActivity instance, GPayHelper gPayHelper) {
    // Direct write to the subclass's own field, so that field must be visible from
    // com.fenbenix.chevron.view.fueling; a null value is stored unchanged.
    instance.gPayHelper = gPayHelper;
  }
}
