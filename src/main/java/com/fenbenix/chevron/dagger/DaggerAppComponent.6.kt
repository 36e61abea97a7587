package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.data.api.NetworkClientProvider
import com.fenbenix.chevron.feature.ViewModelFactory
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.base.BaseChevronDialogFragment
import com.fenbenix.chevron.feature.base.BaseChevronFragment
import com.fenbenix.chevron.feature.common.ErrorDialog
import com.fenbenix.chevron.feature.home.NotAtStationActivity
import com.fenbenix.chevron.feature.home.account.DeleteAccountActivity
import com.fenbenix.chevron.feature.home.account.MenuFragment
import com.fenbenix.chevron.feature.home.account.card.SelectPhoneNumberDialog
import com.fenbenix.chevron.feature.home.services.PartnerServicesActivity
import com.fenbenix.chevron.feature.home.wallet.WalletFragment
import com.fenbenix.chevron.feature.misc.WatchPromoActivity
import com.fenbenix.chevron.feature.misc.WebContentActivity
import com.fenbenix.chevron.feature.pay.fueling.CarWashDialog
import com.fenbenix.chevron.feature.register.CompleteProfileActivity
import com.fenbenix.chevron.feature.storelocator.StoreDetailsActivity
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.core.utils.LocationHelper
import dagger.internal.DaggerGenerated

// Nested subcomponent implementations that inject members into activities, dialogs and
// fragments by reading the shared providers from the app component.
@DaggerGenerated
public class DaggerAppComponent {
  /**
   * Subcomponent for CompleteProfileActivity. It keeps no providers of its own and reads every
   * dependency from the shared app component.
   */
  class CompleteProfileActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeCompleteYourProfileActivityInjector.CompleteProfileActivitySubcomponent
  {
    // Sets the seven base activity fields. Call it before the activity reads any of them, since
    // until then they hold nothing.
    override fun inject(instance: CompleteProfileActivity) {
      // Fields are set through the BaseChevronActivity view, so only members declared on that base
      // are assigned. Fields the subclass declares itself are left untouched here.
      val activity: BaseChevronActivity = instance
      // Each get() result goes through as, which throws ClassCastException if the provider yields
      // a different type, and also on null because the target types are non-null.
      activity.locationHelper = appComponentImpl.provideLocationHelperProvider.get() as LocationHelper
      activity.viewModelFactory = appComponentImpl.provideViewModelFactoryProvider.get() as ViewModelFactory
      activity.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
      activity.maintenanceModeManager =
          appComponentImpl.provideMaintenanceManagerProvider.get() as MaintenanceModeManager
      activity.inAuthHelper = appComponentImpl.provideInAuthHelperProvider.get() as InAuthHelper
      activity.networkClientProvider =
          appComponentImpl.provideNetworkClientProvider.get() as NetworkClientProvider
      // Each assignment reads only appComponentImpl and never another injected field, so the order
      // of these lines carries no dependency.
      activity.prefs = appComponentImpl.providePreferenceHelperProvider.get() as PreferencesHelper
    }
  }

  /**
   * Subcomponent for SelectPhoneNumberDialog. It fills the fields of BaseChevronDialogFragment
   * from the app component.
   */
  class SelectPhoneNumberDialogSubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeSelectPhoneNumberDialog.SelectPhoneNumberDialogSubcomponent
  {
    override fun inject(instance: SelectPhoneNumberDialog) {
      // Dialog fragments receive only the view model factory, analytics helper and maintenance
      // manager. No location, InAuth, network or preferences helper is set on them.
      val fragment: BaseChevronDialogFragment = instance
      fragment.viewModelFactory = appComponentImpl.provideViewModelFactoryProvider.get() as ViewModelFactory
      fragment.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
      fragment.maintenanceModeManager =
          appComponentImpl.provideMaintenanceManagerProvider.get() as MaintenanceModeManager
    }
  }

  /**
   * Subcomponent for MenuFragment, typed through the BaseChevronFragment base.
   */
  class MenuFragmentSubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeMenuFragmentInjector.MenuFragmentSubcomponent {
    override fun inject(instance: MenuFragment) {
      // Plain fragments get the same three fields as dialog fragments and none of the
      // activity-only helpers.
      val fragment: BaseChevronFragment = instance
      fragment.viewModelFactory = appComponentImpl.provideViewModelFactoryProvider.get() as ViewModelFactory
      fragment.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
      fragment.maintenanceModeManager =
          appComponentImpl.provideMaintenanceManagerProvider.get() as MaintenanceModeManager
    }
  }

  /**
   * Subcomponent for PartnerServicesActivity. It sets the same seven base activity fields as the
   * other activity subcomponents.
   */
  class PartnerServicesActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributePartnerServicesActivityInjector.PartnerServicesActivitySubcomponent
  {
    // Nothing specific to PartnerServicesActivity is injected here, only BaseChevronActivity
    // members.
    override fun inject(instance: PartnerServicesActivity) {
      val activity: BaseChevronActivity = instance
      activity.locationHelper = appComponentImpl.provideLocationHelperProvider.get() as LocationHelper
      activity.viewModelFactory = appComponentImpl.provideViewModelFactoryProvider.get() as ViewModelFactory
      activity.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
      activity.maintenanceModeManager =
          appComponentImpl.provideMaintenanceManagerProvider.get() as MaintenanceModeManager
      activity.inAuthHelper = appComponentImpl.provideInAuthHelperProvider.get() as InAuthHelper
      activity.networkClientProvider =
          appComponentImpl.provideNetworkClientProvider.get() as NetworkClientProvider
      activity.prefs = appComponentImpl.providePreferenceHelperProvider.get() as PreferencesHelper
    }
  }

  /**
   * Subcomponent for CarWashDialog, injected as a BaseChevronDialogFragment.
   */
  class CarWashDialogSubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeCarWashDialogInjector.CarWashDialogSubcomponent {
    override fun inject(instance: CarWashDialog) {
      val fragment: BaseChevronDialogFragment = instance
      fragment.viewModelFactory = appComponentImpl.provideViewModelFactoryProvider.get() as ViewModelFactory
      fragment.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
      fragment.maintenanceModeManager =
          appComponentImpl.provideMaintenanceManagerProvider.get() as MaintenanceModeManager
    }
  }

  /**
   * Subcomponent for ErrorDialog, injected as a BaseChevronDialogFragment with the same three
   * fields.
   */
  class ErrorDialogSubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeErrorDialogInjector.ErrorDialogSubcomponent {
    override fun inject(instance: ErrorDialog) {
      val fragment: BaseChevronDialogFragment = instance
      fragment.viewModelFactory = appComponentImpl.provideViewModelFactoryProvider.get() as ViewModelFactory
      fragment.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
      fragment.maintenanceModeManager =
          appComponentImpl.provideMaintenanceManagerProvider.get() as MaintenanceModeManager
    }
  }

  /**
   * Subcomponent for StoreDetailsActivity. It sets the seven BaseChevronActivity fields from the
   * app component.
   */
  class StoreDetailsActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeStoreDetailsActivityInjector.StoreDetailsActivitySubcomponent
  {
    override fun inject(instance: StoreDetailsActivity) {
      val activity: BaseChevronActivity = instance
      activity.locationHelper = appComponentImpl.provideLocationHelperProvider.get() as LocationHelper
      activity.viewModelFactory = appComponentImpl.provideViewModelFactoryProvider.get() as ViewModelFactory
      activity.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
      activity.maintenanceModeManager =
          appComponentImpl.provideMaintenanceManagerProvider.get() as MaintenanceModeManager
      activity.inAuthHelper = appComponentImpl.provideInAuthHelperProvider.get() as InAuthHelper
      activity.networkClientProvider =
          appComponentImpl.provideNetworkClientProvider.get() as NetworkClientProvider
      activity.prefs = appComponentImpl.providePreferenceHelperProvider.get() as PreferencesHelper
    }
  }

  /**
   * Subcomponent for NotAtStationActivity. It sets the seven BaseChevronActivity fields from the
   * app component.
   */
  class NotAtStationActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeNotAtStationActivityInjector.NotAtStationActivitySubcomponent
  {
    override fun inject(instance: NotAtStationActivity) {
      val activity: BaseChevronActivity = instance
      activity.locationHelper = appComponentImpl.provideLocationHelperProvider.get() as LocationHelper
      activity.viewModelFactory = appComponentImpl.provideViewModelFactoryProvider.get() as ViewModelFactory
      activity.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
      activity.maintenanceModeManager =
          appComponentImpl.provideMaintenanceManagerProvider.get() as MaintenanceModeManager
      activity.inAuthHelper = appComponentImpl.provideInAuthHelperProvider.get() as InAuthHelper
      activity.networkClientProvider =
          appComponentImpl.provideNetworkClientProvider.get() as NetworkClientProvider
      activity.prefs = appComponentImpl.providePreferenceHelperProvider.get() as PreferencesHelper
    }
  }

  /**
   * Subcomponent for WalletFragment, injected as a BaseChevronFragment.
   */
  class WalletFragmentSubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeWalletFragmentInjector.WalletFragmentSubcomponent {
    override fun inject(instance: WalletFragment) {
      val fragment: BaseChevronFragment = instance
      fragment.viewModelFactory = appComponentImpl.provideViewModelFactoryProvider.get() as ViewModelFactory
      fragment.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
      fragment.maintenanceModeManager =
          appComponentImpl.provideMaintenanceManagerProvider.get() as MaintenanceModeManager
    }
  }

  /**
   * Subcomponent for WebContentActivity. It sets the seven BaseChevronActivity fields from the app
   * component.
   */
  class WebContentActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeWebContentActivityInjector.WebContentActivitySubcomponent
  {
    override fun inject(instance: WebContentActivity) {
      val activity: BaseChevronActivity = instance
      activity.locationHelper = appComponentImpl.provideLocationHelperProvider.get() as LocationHelper
      activity.viewModelFactory = appComponentImpl.provideViewModelFactoryProvider.get() as ViewModelFactory
      activity.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
      activity.maintenanceModeManager =
          appComponentImpl.provideMaintenanceManagerProvider.get() as MaintenanceModeManager
      activity.inAuthHelper = appComponentImpl.provideInAuthHelperProvider.get() as InAuthHelper
      activity.networkClientProvider =
          appComponentImpl.provideNetworkClientProvider.get() as NetworkClientProvider
      activity.prefs = appComponentImpl.providePreferenceHelperProvider.get() as PreferencesHelper
    }
  }

  /**
   * Subcomponent for DeleteAccountActivity. It sets the seven BaseChevronActivity fields from the
   * app component.
   */
  class DeleteAccountActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeDeleteAccountActivityInjector.DeleteAccountActivitySubcomponent
  {
    override fun inject(instance: DeleteAccountActivity) {
      val activity: BaseChevronActivity = instance
      activity.locationHelper = appComponentImpl.provideLocationHelperProvider.get() as LocationHelper
      activity.viewModelFactory = appComponentImpl.provideViewModelFactoryProvider.get() as ViewModelFactory
      activity.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
      activity.maintenanceModeManager =
          appComponentImpl.provideMaintenanceManagerProvider.get() as MaintenanceModeManager
      activity.inAuthHelper = appComponentImpl.provideInAuthHelperProvider.get() as InAuthHelper
      activity.networkClientProvider =
          appComponentImpl.provideNetworkClientProvider.get() as NetworkClientProvider
      activity.prefs = appComponentImpl.providePreferenceHelperProvider.get() as PreferencesHelper
    }
  }

  /**
   * Subcomponent for WatchPromoActivity. It sets the seven BaseChevronActivity fields from the app
   * component.
   */
  class WatchPromoActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeWatchPromoActivityInjector.WatchPromoActivitySubcomponent {
    override fun inject(instance: WatchPromoActivity) {
      val activity: BaseChevronActivity = instance
      activity.locationHelper = appComponentImpl.provideLocationHelperProvider.get() as LocationHelper
      activity.viewModelFactory = appComponentImpl.provideViewModelFactoryProvider.get() as ViewModelFactory
      activity.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
      activity.maintenanceModeManager =
          appComponentImpl.provideMaintenanceManagerProvider.get() as MaintenanceModeManager
      activity.inAuthHelper = appComponentImpl.provideInAuthHelperProvider.get() as InAuthHelper
      activity.networkClientProvider =
          appComponentImpl.provideNetworkClientProvider.get() as NetworkClientProvider
      activity.prefs = appComponentImpl.providePreferenceHelperProvider.get() as PreferencesHelper
    }
  }
}
