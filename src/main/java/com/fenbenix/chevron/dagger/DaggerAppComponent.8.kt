package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.feature.common.LocationDialogFragment
import com.fenbenix.chevron.feature.common.SelectorActivity
import com.fenbenix.chevron.feature.home.account.ChevronCardsActivity
import com.fenbenix.chevron.feature.home.account.MyAccountActivity
import com.fenbenix.chevron.feature.home.account.card.ConfirmPlccActivity
import com.fenbenix.chevron.feature.home.account.card.VerifyPlccActivity
import com.fenbenix.chevron.feature.home.account.receipts.ReceiptsActivity
import com.fenbenix.chevron.feature.inbox.MessageCenterActivity
import com.fenbenix.chevron.feature.loyalty.LoyaltyDialog
import com.fenbenix.chevron.feature.misc.DeepLinkActivity
import com.fenbenix.chevron.feature.rewards.RewardsListActivity
import com.fenbenix.chevron.feature.storelocator.StoreLocatorFiltersDialog
import dagger.internal.DaggerGenerated

// Member injectors for a group of activities and dialog fragments. Each one copies
// its dependencies from the shared app component into the target object.
@DaggerGenerated
public class DaggerAppComponent {
  /**
   * Holds no state beyond the app component reference, so one instance can inject any number of
   * RewardsListActivity objects.
   */
  class RewardsListActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeRewardsListActivityInjector.RewardsListActivitySubcomponent
       {
    // Assigns seven fields in a fixed order, calling get() on each provider at this moment. If any
    // get() throws, the fields after it keep whatever they held before. This must run before the
    // activity reads any of these fields.
    override fun inject(instance: RewardsListActivity) {
      instance.locationHelper = appComponentImpl.locationHelperProvider.get()
      instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      instance.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      // The field stores the result of networkClientProviderProvider.get(), not that provider
      // itself. The field's type is whatever that call returns.
      instance.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      // The field is prefs but its source is preferencesHelperProvider. Search by both names when
      // tracing where preferences come from.
      instance.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  /**
   * Sets the same seven fields, in the same order, as the RewardsListActivity injector.
   */
  class SelectorActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeSelectorActivityInjector.SelectorActivitySubcomponent {
    override fun inject(instance: SelectorActivity) {
      instance.locationHelper = appComponentImpl.locationHelperProvider.get()
      instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      instance.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      instance.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      instance.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  class MessageCenterActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeMessageCenterActivityInjector.MessageCenterActivitySubcomponent
       {
    override fun inject(instance: MessageCenterActivity) {
      instance.locationHelper = appComponentImpl.locationHelperProvider.get()
      instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      instance.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      instance.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      instance.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  class DeepLinkActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeDeepLinkActivityInjector.DeepLinkActivitySubcomponent {
    override fun inject(instance: DeepLinkActivity) {
      instance.locationHelper = appComponentImpl.locationHelperProvider.get()
      instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      instance.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      instance.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      instance.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  class ChevronCardsActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeChevronCardsActivityInjector.ChevronCardsActivitySubcomponent
       {
    override fun inject(instance: ChevronCardsActivity) {
      instance.locationHelper = appComponentImpl.locationHelperProvider.get()
      instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      instance.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      instance.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      instance.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  class ReceiptsActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeReceiptsActivityInjector.ReceiptsActivitySubcomponent {
    override fun inject(instance: ReceiptsActivity) {
      instance.locationHelper = appComponentImpl.locationHelperProvider.get()
      instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      instance.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      instance.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      instance.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  /**
   * Dialog injectors fill only viewModelFactory, analyticsHelper and maintenanceModeManager.
   * Nothing here supplies location, auth, network or preferences access to a dialog.
   */
  class LoyaltyDialogSubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeLoyaltyDialogInjector.LoyaltyDialogSubcomponent {
    /**
     * locationHelper, inAuthHelper, networkClientProvider and prefs are never touched for a
     * LoyaltyDialog.
     */
    override fun inject(instance: LoyaltyDialog) {
      instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
    }
  }

  class StoreLocatorFiltersDialogSubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeStoreLocatorFiltersDialogInjector.StoreLocatorFiltersDialogSubcomponent
       {
    // Same three fields, in the same order, as the LoyaltyDialog injector.
    override fun inject(instance: StoreLocatorFiltersDialog) {
      instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
    }
  }

  class LocationDialogFragmentSubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeLocationDialogFragmentInjector.LocationDialogFragmentSubcomponent
       {
    // Same three fields, in the same order, as the LoyaltyDialog injector.
    override fun inject(instance: LocationDialogFragment) {
      instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
    }
  }

  /**
   * Implements the VerifyPaymentCardAct injector interface while targeting VerifyPlccActivity. The
   * names differ, so search by both when changing this pairing.
   */
  class VerifyPlccActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeVerifyPaymentCardActInjector.VerifyPlccActivitySubcomponent
       {
    override fun inject(instance: VerifyPlccActivity) {
      instance.locationHelper = appComponentImpl.locationHelperProvider.get()
      instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      instance.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      instance.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      instance.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  /**
   * Implements the ConfirmPaymentCardAct injector interface while targeting ConfirmPlccActivity.
   * Search by both names when changing this pairing.
   */
  class ConfirmPlccActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeConfirmPaymentCardActInjector.ConfirmPlccActivitySubcomponent
       {
    override fun inject(instance: ConfirmPlccActivity) {
      instance.locationHelper = appComponentImpl.locationHelperProvider.get()
      instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      instance.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      instance.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      instance.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  /**
   * The interface is named MyAccountAct while the target class is MyAccountActivity.
   */
  class MyAccountActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeMyAccountActInjector.MyAccountActivitySubcomponent {
    override fun inject(instance: MyAccountActivity) {
      instance.locationHelper = appComponentImpl.locationHelperProvider.get()
      instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      instance.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      instance.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      instance.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }
}
