package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.BaseChevronApplication
import com.fenbenix.chevron.feature.common.CodeActivity
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.home.account.SettingsActivity
import com.fenbenix.chevron.feature.misc.StartActivity
import com.fenbenix.chevron.feature.pay.fueling.FuelingDetailsActivity
import com.fenbenix.chevron.feature.pay.fueling.FuelingProcessActivity
import com.fenbenix.chevron.feature.pay.receipt.ReceiptActivity
import com.fenbenix.chevron.feature.register.StartWithPhoneActivity
import com.fenbenix.chevron.feature.security.BiometricActivity
import com.fenbenix.chevron.feature.storelocator.StoreLocatorActivity
import com.fenbenix.chevron.feature.tutorial.HowItWorksActivity
import dagger.internal.DaggerGenerated
import dagger.internal.Preconditions

// Injector implementations for the activities from Settings through Start, which copy the
// helpers and providers of the app component onto each activity.
@DaggerGenerated
class DaggerAppComponent {

  /**
   * Each subcomponent keeps only a reference to the app component. Every injected value is read
   * from its provider when inject runs, so nothing is cached here between calls.
   */
  class SettingsActivitySubcomponentImpl(
      val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeSettingsActInjector.SettingsActivitySubcomponent {
    /**
     * Casts the instance to SettingsActivity. Any other type, or null, fails the cast with an
     * exception before any field is set.
     */
    override fun inject(instance: Any?) {
      val activity = instance as SettingsActivity
      // Fields are set in this fixed order. If a provider throws partway, the fields above it stay
      // set and the ones below stay unset.
      activity.locationHelper = appComponentImpl.locationHelperProvider.get()
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      // These seven assignments are the same in every injector in this class. A field added to one
      // activity's shared set has to be added to each injector whose activity declares it.
      activity.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  class ReceiptActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeReceiptInjector.ReceiptActivitySubcomponent {
    override fun inject(instance: Any?) {
      val activity = instance as ReceiptActivity
      activity.locationHelper = appComponentImpl.locationHelperProvider.get()
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      activity.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  class FuelingProcessActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeFuelingInjector.FuelingProcessActivitySubcomponent {
    override fun inject(instance: Any?) {
      val activity = instance as FuelingProcessActivity
      activity.locationHelper = appComponentImpl.locationHelperProvider.get()
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      activity.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  class FuelingDetailsActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeFuelingDetailsInjector.FuelingDetailsActivitySubcomponent {
    /**
     * Sets the seven shared fields, plus gPayHelper and achHelper, which no other injector here
     * sets.
     */
    override fun inject(instance: Any?) {
      val activity = instance as FuelingDetailsActivity
      activity.locationHelper = appComponentImpl.locationHelperProvider.get()
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      activity.prefs = appComponentImpl.preferencesHelperProvider.get()
      // The two extra fields come last, so a failure in any shared provider leaves both of them
      // unset.
      activity.gPayHelper = appComponentImpl.gPayHelperProvider.get()
      activity.achHelper = appComponentImpl.achHelperProvider.get()
    }
  }

  class BiometricActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeBiometricActInjector.BiometricActivitySubcomponent {
    override fun inject(instance: Any?) {
      val activity = instance as BiometricActivity
      activity.locationHelper = appComponentImpl.locationHelperProvider.get()
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      activity.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  class CodeActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeCodeActInjector.CodeActivitySubcomponent {
    override fun inject(instance: Any?) {
      val activity = instance as CodeActivity
      activity.locationHelper = appComponentImpl.locationHelperProvider.get()
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      activity.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  class HowItWorksActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeHowItWorksActInjector.HowItWorksActivitySubcomponent {
    override fun inject(instance: Any?) {
      val activity = instance as HowItWorksActivity
      activity.locationHelper = appComponentImpl.locationHelperProvider.get()
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      activity.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  class HomeActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeHomeActInjector.HomeActivitySubcomponent {
    /**
     * Sets the seven shared fields, plus coroutineScope and notificationsHelper. The scope is the
     * one value not taken from a provider.
     */
    override fun inject(instance: Any?) {
      val activity = instance as HomeActivity
      activity.locationHelper = appComponentImpl.locationHelperProvider.get()
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      activity.prefs = appComponentImpl.preferencesHelperProvider.get()
      // The coroutine scope comes from the application object.
      val application = appComponentImpl.application
      // Assumes the application object is a BaseChevronApplication. Any other type throws here,
      // after the seven shared fields are set but before coroutineScope and notificationsHelper.
      val applicationScope = (application as BaseChevronApplication).applicationScope
      Preconditions.KjOVaLMXND6UH5VgzkgIiZBtEAU2(applicationScope)
      // The scope is read from the application on each inject call rather than through a provider
      // of the app component.
      activity.coroutineScope = applicationScope
      // Set after the scope, so a failed cast or check above also leaves this field unset.
      activity.notificationsHelper = appComponentImpl.notificationsHelperProvider.get()
    }
  }

  class StoreLocatorActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeMapsActInjector.StoreLocatorActivitySubcomponent {
    override fun inject(instance: Any?) {
      val activity = instance as StoreLocatorActivity
      activity.locationHelper = appComponentImpl.locationHelperProvider.get()
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      activity.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  class StartWithPhoneActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeStartWithPhoneActInjector.StartWithPhoneActivitySubcomponent {
    override fun inject(instance: Any?) {
      val activity = instance as StartWithPhoneActivity
      activity.locationHelper = appComponentImpl.locationHelperProvider.get()
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      activity.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  class StartActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeStartActInjector.StartActivitySubcomponent {
    override fun inject(instance: Any?) {
      val activity = instance as StartActivity
      activity.locationHelper = appComponentImpl.locationHelperProvider.get()
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      activity.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }
}
