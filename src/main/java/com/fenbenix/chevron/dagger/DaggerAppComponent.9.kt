package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.BaseChevronApplication
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.Backend
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.data.api.NetworkClientProvider
import com.fenbenix.chevron.data.api.request.PumpApi
import com.fenbenix.chevron.data.api.request.RewardsApi
import com.fenbenix.chevron.feature.ViewModelFactory
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.base.BaseChevronDialogFragment
import com.fenbenix.chevron.feature.common.CheckMarkDialog
import com.fenbenix.chevron.feature.home.account.EnterNewPhoneActivity
import com.fenbenix.chevron.feature.home.account.PaymentMethodsActivity
import com.fenbenix.chevron.feature.home.account.help.HelpSupportActivity
import com.fenbenix.chevron.feature.home.account.help.contact.ContactActivity
import com.fenbenix.chevron.feature.onboarding.OnboardingActivity
import com.fenbenix.chevron.feature.pay.fueling.FuelingPumpActivity
import com.fenbenix.chevron.feature.security.auth.PinAuthDialogFragment
import com.fenbenix.chevron.feature.security.pin.CreatePinActivity
import com.fenbenix.chevron.feature.security.pin.EditPinCodeActivity
import com.fenbenix.chevron.service.BaseTransactionPollingService
import com.fenbenix.chevron.service.SfmcSupportChat
import com.fenbenix.chevron.service.TransactionPollingService
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.NotificationsHelper
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.WearHelper
import com.fenbenix.chevron.utils.braintree.DeviceDataHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.LocationHelper
import dagger.internal.DaggerGenerated
import dagger.internal.Preconditions

/**
 * This class only groups the per-screen subcomponent implementations. Each one receives the same
 * AppComponentImpl and reads every binding from it.
 */
@DaggerGenerated
class DaggerAppComponent {

	/**
	 * This subcomponent resolves every dependency from the shared AppComponentImpl providers. It
	 * holds no state of its own beyond that reference.
	 */
	class TransactionPollingServiceSubcomponentImpl(
		val appComponentImpl: AppComponentImpl
	) : ActivitiesInjectorModule_ContributeTransactionPullingInjector.TransactionPollingServiceSubcomponent {
		/**
		 * The returned instance is discarded, so injection works only through side effects on the
		 * passed object.
		 */
		override fun inject(instance: TransactionPollingService) {
			injectTransactionPollingService(instance)
		}

		private fun injectTransactionPollingService(instance: TransactionPollingService): TransactionPollingService {
			// The upcast makes every assignment below go to members declared on
			// BaseTransactionPollingService. Any field that only TransactionPollingService itself
			// declares is left unset by this method.
			val service: BaseTransactionPollingService = instance
			// Backend is fetched from the provider once for each API. Whether both reads return
			// the same Backend depends on how that provider is bound, not on this method.
			val backend = appComponentImpl.provideBackendProvider.get() as Backend
			val pumpApi: PumpApi = backend.pumpApi
			// The Preconditions call is applied only to values read off another object (Backend,
			// the application), never to values taken straight from a provider. The call stays
			// before the store, so the field is written only after it returns.
			Preconditions.KjOVaLMXND6UH5VgzkgIiZBtEAU2(pumpApi)
			service.pumpApi = pumpApi
			val backend1 = appComponentImpl.provideBackendProvider.get() as Backend
			val rewardsApi: RewardsApi = backend1.rewardsApi
			Preconditions.KjOVaLMXND6UH5VgzkgIiZBtEAU2(rewardsApi)
			service.rewardsApi = rewardsApi
			// Each `as` cast turns an untyped provider result into the field type. A provider
			// bound to the wrong type fails here at runtime, not at compile time.
			service.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
			service.localUserHelper = appComponentImpl.provideLocalUserHelperProvider.get() as LocalUserHelper
			service.inAuthHelper = appComponentImpl.bindsInAuthHelperProvider.get() as InAuthHelper
			service.preferencesHelper = appComponentImpl.providePreferencesHelperProvider.get() as PreferencesHelper
			service.wearHelper = appComponentImpl.provideWearHelperProvider.get() as WearHelper
			// The coroutine scope is owned by the application
			val appScope = (appComponentImpl.application as BaseChevronApplication).appScope
			Preconditions.KjOVaLMXND6UH5VgzkgIiZBtEAU2(appScope)
			service.appScope = appScope
			// The fields set after appScope use the same provider-only path and have no
			// Preconditions call.
			service.notificationsHelper = appComponentImpl.provideNotificationsHelperProvider.get() as NotificationsHelper
			service.deviceDataHelper = appComponentImpl.deviceDataHelperProvider.get() as DeviceDataHelper
			// The same object that was passed in is returned, not a copy.
			return instance
		}
	}

	class ContactActivitySubcomponentImpl(
		val appComponentImpl: AppComponentImpl
	) : ActivitiesInjectorModule_ContributeContactActInjector.ContactActivitySubcomponent {
		override fun inject(instance: ContactActivity) {
			injectContactActivity(instance)
		}

		private fun injectContactActivity(instance: ContactActivity): ContactActivity {
			// All activity injectors here assign the same seven BaseChevronActivity fields in the
			// same order. A field added to the base class must be added to each of them.
			val activity: BaseChevronActivity = instance
			activity.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
			activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
			activity.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
			activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
			activity.inAuthHelper = appComponentImpl.bindsInAuthHelperProvider.get() as InAuthHelper
			activity.networkClientProvider = appComponentImpl.networkClientProvider.get() as NetworkClientProvider
			activity.prefs = appComponentImpl.providePreferencesHelperProvider.get() as PreferencesHelper
			return instance
		}
	}

	class CheckMarkDialogSubcomponentImpl(
		val appComponentImpl: AppComponentImpl
	) : ActivitiesInjectorModule_ContributeCheckMarkDialogFragmentInjector.CheckMarkDialogSubcomponent {
		override fun inject(instance: CheckMarkDialog) {
			injectCheckMarkDialog(instance)
		}

		private fun injectCheckMarkDialog(instance: CheckMarkDialog): CheckMarkDialog {
			// Dialog fragments receive only these three fields. locationHelper, inAuthHelper,
			// networkClientProvider and prefs are never set by this injector.
			val fragment: BaseChevronDialogFragment = instance
			fragment.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
			fragment.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
			fragment.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
			return instance
		}
	}

	class PaymentMethodsActivitySubcomponentImpl(
		val appComponentImpl: AppComponentImpl
	) : ActivitiesInjectorModule_ContributePaymentMethodsActInjector.PaymentMethodsActivitySubcomponent {
		override fun inject(instance: PaymentMethodsActivity) {
			injectPaymentMethodsActivity(instance)
		}

		private fun injectPaymentMethodsActivity(instance: PaymentMethodsActivity): PaymentMethodsActivity {
			// This uses the same seven-field set as the other BaseChevronActivity injectors.
			val activity: BaseChevronActivity = instance
			activity.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
			activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
			activity.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
			activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
			activity.inAuthHelper = appComponentImpl.bindsInAuthHelperProvider.get() as InAuthHelper
			activity.networkClientProvider = appComponentImpl.networkClientProvider.get() as NetworkClientProvider
			activity.prefs = appComponentImpl.providePreferencesHelperProvider.get() as PreferencesHelper
			return instance
		}
	}

	class FuelingPumpActivitySubcomponentImpl(
		val appComponentImpl: AppComponentImpl
	) : ActivitiesInjectorModule_ContributeFuelingPumpActInjector.FuelingPumpActivitySubcomponent {
		override fun inject(instance: FuelingPumpActivity) {
			injectFuelingPumpActivity(instance)
		}

		private fun injectFuelingPumpActivity(instance: FuelingPumpActivity): FuelingPumpActivity {
			// This uses the same seven-field set as the other BaseChevronActivity injectors.
			// Nothing specific to FuelingPumpActivity is assigned here.
			val activity: BaseChevronActivity = instance
			activity.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
			activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
			activity.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
			activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
			activity.inAuthHelper = appComponentImpl.bindsInAuthHelperProvider.get() as InAuthHelper
			activity.networkClientProvider = appComponentImpl.networkClientProvider.get() as NetworkClientProvider
			activity.prefs = appComponentImpl.providePreferencesHelperProvider.get() as PreferencesHelper
			return instance
		}
	}

	class OnboardingActivitySubcomponentImpl(
		val appComponentImpl: AppComponentImpl
	) : ActivitiesInjectorModule_ContributeOnboardingActInjector.OnboardingActivitySubcomponent {
		override fun inject(instance: OnboardingActivity) {
			injectOnboardingActivity(instance)
		}

		private fun injectOnboardingActivity(instance: OnboardingActivity): OnboardingActivity {
			// This uses the same seven-field set as the other BaseChevronActivity injectors.
			val activity: BaseChevronActivity = instance
			activity.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
			activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
			activity.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
			activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
			activity.inAuthHelper = appComponentImpl.bindsInAuthHelperProvider.get() as InAuthHelper
			activity.networkClientProvider = appComponentImpl.networkClientProvider.get() as NetworkClientProvider
			activity.prefs = appComponentImpl.providePreferencesHelperProvider.get() as PreferencesHelper
			return instance
		}
	}

	class EditPinCodeActivitySubcomponentImpl(
		val appComponentImpl: AppComponentImpl
	) : ActivitiesInjectorModule_ContributeEditPinActInjector.EditPinCodeActivitySubcomponent {
		override fun inject(instance: EditPinCodeActivity) {
			injectEditPinCodeActivity(instance)
		}

		private fun injectEditPinCodeActivity(instance: EditPinCodeActivity): EditPinCodeActivity {
			// This uses the same seven-field set as the other BaseChevronActivity injectors.
			val activity: BaseChevronActivity = instance
			activity.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
			activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
			activity.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
			activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
			activity.inAuthHelper = appComponentImpl.bindsInAuthHelperProvider.get() as InAuthHelper
			activity.networkClientProvider = appComponentImpl.networkClientProvider.get() as NetworkClientProvider
			activity.prefs = appComponentImpl.providePreferencesHelperProvider.get() as PreferencesHelper
			return instance
		}
	}

	class PinAuthDialogFragmentSubcomponentImpl(
		val appComponentImpl: AppComponentImpl
	) : ActivitiesInjectorModule_ContributePinAuthDialogFragmentInjector.PinAuthDialogFragmentSubcomponent {
		override fun inject(instance: PinAuthDialogFragment) {
			injectPinAuthDialogFragment(instance)
		}

		private fun injectPinAuthDialogFragment(instance: PinAuthDialogFragment): PinAuthDialogFragment {
			// This uses the same three-field set as CheckMarkDialog, through the
			// BaseChevronDialogFragment view.
			val fragment: BaseChevronDialogFragment = instance
			fragment.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
			fragment.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
			fragment.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
			return instance
		}
	}

	class CreatePinActivitySubcomponentImpl(
		val appComponentImpl: AppComponentImpl
	) : ActivitiesInjectorModule_ContributePinCodeActInjector.CreatePinActivitySubcomponent {
		override fun inject(instance: CreatePinActivity) {
			injectCreatePinActivity(instance)
		}

		private fun injectCreatePinActivity(instance: CreatePinActivity): CreatePinActivity {
			// This uses the same seven-field set as the other BaseChevronActivity injectors.
			val activity: BaseChevronActivity = instance
			activity.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
			activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
			activity.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
			activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
			activity.inAuthHelper = appComponentImpl.bindsInAuthHelperProvider.get() as InAuthHelper
			activity.networkClientProvider = appComponentImpl.networkClientProvider.get() as NetworkClientProvider
			activity.prefs = appComponentImpl.providePreferencesHelperProvider.get() as PreferencesHelper
			return instance
		}
	}

	class HelpSupportActivitySubcomponentImpl(
		val appComponentImpl: AppComponentImpl
	) : ActivitiesInjectorModule_ContributeAboutActInjector.HelpSupportActivitySubcomponent {
		override fun inject(instance: HelpSupportActivity) {
			injectHelpSupportActivity(instance)
		}

		/**
		 * Unlike the other activities, the fields are set on the instance itself rather than
		 * through a BaseChevronActivity view. This is the only injector that also sets
		 * supportChat.
		 */
		private fun injectHelpSupportActivity(instance: HelpSupportActivity): HelpSupportActivity {
			instance.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
			instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
			instance.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
			instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
			instance.inAuthHelper = appComponentImpl.bindsInAuthHelperProvider.get() as InAuthHelper
			instance.networkClientProvider = appComponentImpl.networkClientProvider.get() as NetworkClientProvider
			instance.prefs = appComponentImpl.providePreferencesHelperProvider.get() as PreferencesHelper
			instance.supportChat = appComponentImpl.sfmcSupportChatProvider.get() as SfmcSupportChat
			return instance
		}
	}

	class EnterNewPhoneActivitySubcomponentImpl(
		val appComponentImpl: AppComponentImpl
	) : ActivitiesInjectorModule_ContributeEnterNewPhoneActInjector.EnterNewPhoneActivitySubcomponent {
		override fun inject(instance: EnterNewPhoneActivity) {
			injectEnterNewPhoneActivity(instance)
		}

		private fun injectEnterNewPhoneActivity(instance: EnterNewPhoneActivity): EnterNewPhoneActivity {
			val activity: BaseChevronActivity = instance
			// This uses the same seven-field set as the other BaseChevronActivity injectors.
			activity.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
			activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
			activity.analyticsHelper = appComponentImpl.provideAnalyticsHelperProvider.get() as AnalyticsHelper
			activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
			activity.inAuthHelper = appComponentImpl.bindsInAuthHelperProvider.get() as InAuthHelper
			activity.networkClientProvider = appComponentImpl.networkClientProvider.get() as NetworkClientProvider
			activity.prefs = appComponentImpl.providePreferencesHelperProvider.get() as PreferencesHelper
			return instance
		}
	}
}
