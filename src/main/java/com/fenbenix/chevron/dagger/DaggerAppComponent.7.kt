package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.BaseChevronApplication
import com.fenbenix.chevron.feature.common.MaintenanceModeActivity
import com.fenbenix.chevron.feature.filter.FilterSelectPeriodActivity
import com.fenbenix.chevron.feature.gift.AddGiftCardActivity
import com.fenbenix.chevron.feature.gift.GiftCardDetailsActivity
import com.fenbenix.chevron.feature.home.account.AddPaymentMethodActivity
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardActivity
import com.fenbenix.chevron.feature.home.account.receipts.ReceiptsFiltersActivity
import com.fenbenix.chevron.feature.rewards.LinkRewardsActivity
import com.fenbenix.chevron.service.PhoneWearableService
import dagger.internal.DaggerGenerated
import dagger.internal.Preconditions

@DaggerGenerated
public class DaggerAppComponent {
  /**
   * Each subcomponent keeps only the AppComponentImpl reference and reads every dependency from
   * its providers when inject runs. Nothing is held in the subcomponent between calls.
   */
  public class PhoneWearableServiceSubcomponentImpl(
    val appComponentImpl: AppComponentImpl,
  ) : ActivitiesInjectorModule_InjectWearableService.PhoneWearableServiceSubcomponent {
    /**
     * Fields are assigned one after another on the live service. If any provider or check throws
     * part-way, the instance is left partly injected, with only the earlier fields set.
     */
    override fun inject(instance: PhoneWearableService) {
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.localUserHelper = appComponentImpl.localUserHelperProvider.get()
      // Each API is taken from a freshly provided Backend.
      val storesApi = appComponentImpl.backendProvider.get().storesApi
      // Each value read from the Backend, and appScope further down, passes through
      // Preconditions.KjOVaLMXND6UH5VgzkgIiZBtEAU2 before it is stored. Values from the other
      // providers are assigned straight from get().
      Preconditions.KjOVaLMXND6UH5VgzkgIiZBtEAU2(storesApi)
      instance.storeApi = storesApi
      val authApi = appComponentImpl.backendProvider.get().authApi
      Preconditions.KjOVaLMXND6UH5VgzkgIiZBtEAU2(authApi)
      instance.authApi = authApi
      val pinApi = appComponentImpl.backendProvider.get().pinApi
      Preconditions.KjOVaLMXND6UH5VgzkgIiZBtEAU2(pinApi)
      instance.pinApi = pinApi
      val pumpApi = appComponentImpl.backendProvider.get().pumpApi
      Preconditions.KjOVaLMXND6UH5VgzkgIiZBtEAU2(pumpApi)
      instance.pumpApi = pumpApi
      val payMethodsApi = appComponentImpl.backendProvider.get().payMethodsApi
      Preconditions.KjOVaLMXND6UH5VgzkgIiZBtEAU2(payMethodsApi)
      instance.payMethodsApi = payMethodsApi
      val rewardsApi = appComponentImpl.backendProvider.get().rewardsApi
      Preconditions.KjOVaLMXND6UH5VgzkgIiZBtEAU2(rewardsApi)
      instance.rewardsApi = rewardsApi
      instance.prefs = appComponentImpl.preferencesHelperProvider.get()
      instance.wearHelper = appComponentImpl.wearHelperProvider.get()
      instance.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      // This Backend read comes after prefs, wearHelper and inAuthHelper are set, so a failure
      // here leaves those three assigned.
      val maintenanceModeApi = appComponentImpl.backendProvider.get().maintenanceModeApi
      Preconditions.KjOVaLMXND6UH5VgzkgIiZBtEAU2(maintenanceModeApi)
      instance.maintenanceModeApi = maintenanceModeApi
      // The cast throws ClassCastException when the application is not a BaseChevronApplication.
      // Injection then stops here: fields set above stay set, and appScope and notificationsHelper
      // are left unassigned.
      val appScope = (appComponentImpl.application as BaseChevronApplication).appScope
      Preconditions.KjOVaLMXND6UH5VgzkgIiZBtEAU2(appScope)
      instance.appScope = appScope
      instance.notificationsHelper = appComponentImpl.notificationsHelperProvider.get()
    }
  }

  /**
   * This injects the same seven fields, in the same order, as the receipts-filter, gift-card and
   * rewards subcomponents.
   */
  public class FilterSelectPeriodActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl,
  ) : ActivitiesInjectorModule_InjectReceiptBySelectedPeriod.FilterSelectPeriodActivitySubcomponent {
    override fun inject(instance: FilterSelectPeriodActivity) {
      instance.locationHelper = appComponentImpl.locationHelperProvider.get()
      instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      instance.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      instance.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      instance.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  public class ReceiptsFiltersActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl,
  ) : ActivitiesInjectorModule_ContributeReceiptsFiltersActivityInjector.ReceiptsFiltersActivitySubcomponent {
    override fun inject(instance: ReceiptsFiltersActivity) {
      instance.locationHelper = appComponentImpl.locationHelperProvider.get()
      instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      instance.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      instance.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      instance.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  public class MaintenanceModeActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl,
  ) : ActivitiesInjectorModule_ContributeMaintenanceModeActivityInjector.MaintenanceModeActivitySubcomponent {
    /**
     * Only maintenanceModeManager and prefs are injected here, unlike the other activities in this
     * component, which also receive the location, view-model, analytics, InAuth and network
     * dependencies.
     */
    override fun inject(instance: MaintenanceModeActivity) {
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      instance.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  public class AddPaymentMethodActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl,
  ) : ActivitiesInjectorModule_ContributeAddPaymentMethodActivityInjector.AddPaymentMethodActivitySubcomponent {
    override fun inject(instance: AddPaymentMethodActivity) {
      instance.locationHelper = appComponentImpl.locationHelperProvider.get()
      instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      instance.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      instance.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      instance.prefs = appComponentImpl.preferencesHelperProvider.get()
      // Beyond the seven fields shared with the other activity subcomponents, this activity also
      // receives brainTreeHelper and achHelper.
      instance.brainTreeHelper = appComponentImpl.brainTreeHelperProvider.get()
      instance.achHelper = appComponentImpl.achHelperProvider.get()
    }
  }

  public class AddCreditCardActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl,
  ) : ActivitiesInjectorModule_ContributeAddCreditCardActivityInjector.AddCreditCardActivitySubcomponent {
    override fun inject(instance: AddCreditCardActivity) {
      instance.locationHelper = appComponentImpl.locationHelperProvider.get()
      instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      instance.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      instance.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      instance.prefs = appComponentImpl.preferencesHelperProvider.get()
      // Beyond the shared seven fields, only gPayHelper is added for this activity.
      instance.gPayHelper = appComponentImpl.gPayHelperProvider.get()
    }
  }

  public class GiftCardDetailsActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl,
  ) : ActivitiesInjectorModule_ContributeGiftCardDetailsInjector.GiftCardDetailsActivitySubcomponent {
    override fun inject(instance: GiftCardDetailsActivity) {
      instance.locationHelper = appComponentImpl.locationHelperProvider.get()
      instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      instance.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      instance.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      instance.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  public class AddGiftCardActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl,
  ) : ActivitiesInjectorModule_ContributeAddGiftCardActivityInjector.AddGiftCardActivitySubcomponent {
    override fun inject(instance: AddGiftCardActivity) {
      instance.locationHelper = appComponentImpl.locationHelperProvider.get()
      instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      instance.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      instance.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      instance.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  public class LinkRewardsActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl,
  ) : ActivitiesInjectorModule_ContributeLinkRewardsActivityInjector.LinkRewardsActivitySubcomponent {
    override fun inject(instance: LinkRewardsActivity) {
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
