package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.feature.common.CheckMarkDialog
import com.fenbenix.chevron.feature.common.CodeActivity
import com.fenbenix.chevron.feature.common.LocationDialogFragment
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.home.account.EnterNewPhoneActivity
import com.fenbenix.chevron.feature.home.account.MyAccountActivity
import com.fenbenix.chevron.feature.home.account.PaymentMethodsActivity
import com.fenbenix.chevron.feature.home.account.SettingsActivity
import com.fenbenix.chevron.feature.home.account.card.ConfirmPlccActivity
import com.fenbenix.chevron.feature.home.account.card.VerifyPlccActivity
import com.fenbenix.chevron.feature.home.account.help.HelpSupportActivity
import com.fenbenix.chevron.feature.home.account.help.contact.ContactActivity
import com.fenbenix.chevron.feature.misc.StartActivity
import com.fenbenix.chevron.feature.onboarding.OnboardingActivity
import com.fenbenix.chevron.feature.pay.fueling.FuelingDetailsActivity
import com.fenbenix.chevron.feature.pay.fueling.FuelingProcessActivity
import com.fenbenix.chevron.feature.pay.fueling.FuelingPumpActivity
import com.fenbenix.chevron.feature.pay.receipt.ReceiptActivity
import com.fenbenix.chevron.feature.register.StartWithPhoneActivity
import com.fenbenix.chevron.feature.security.BiometricActivity
import com.fenbenix.chevron.feature.security.auth.PinAuthDialogFragment
import com.fenbenix.chevron.feature.security.pin.CreatePinActivity
import com.fenbenix.chevron.feature.security.pin.EditPinCodeActivity
import com.fenbenix.chevron.feature.storelocator.StoreLocatorActivity
import com.fenbenix.chevron.feature.storelocator.StoreLocatorFiltersDialog
import com.fenbenix.chevron.feature.tutorial.HowItWorksActivity
import com.fenbenix.chevron.service.TransactionPollingService

import dagger.android.AndroidInjector
import dagger.internal.DaggerGenerated

// Factories that the component uses to create the injectors for its activities, dialogs,
// fragments and services.
@DaggerGenerated
class DaggerAppComponent {

    /**
     * Each factory keeps the single AppComponentImpl it was given, so every injector it creates
     * resolves its bindings against that same parent component.
     */
    class StoreLocatorFiltersDialogSubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeStoreLocatorFiltersDialogInjector.StoreLocatorFiltersDialogSubcomponent.Factory {
      /**
       * create never reads instance. The returned injector is built from appComponentImpl alone,
       * and a new one is made on every call, so nothing is cached between objects of the same
       * type.
       */
      override fun create(instance: StoreLocatorFiltersDialog): AndroidInjector<StoreLocatorFiltersDialog> =
          StoreLocatorFiltersDialogSubcomponentImpl(appComponentImpl)

    }

    class LocationDialogFragmentSubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeLocationDialogFragmentInjector.LocationDialogFragmentSubcomponent.Factory {
      /**
       * LocationDialogFragment is a fragment, yet it is registered through the same activities
       * module as the screens. The factory receives the fragment itself, not its host activity.
       */
      override fun create(instance: LocationDialogFragment): AndroidInjector<LocationDialogFragment> =
          LocationDialogFragmentSubcomponentImpl(appComponentImpl)

    }

    class VerifyPlccActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeVerifyPaymentCardActInjector.VerifyPlccActivitySubcomponent.Factory {
      /**
       * The module name says PaymentCard while the type is VerifyPlccActivity. The match comes
       * from the Factory interface implemented here and the type argument of create, not from the
       * name.
       */
      override fun create(instance: VerifyPlccActivity): AndroidInjector<VerifyPlccActivity> =
          VerifyPlccActivitySubcomponentImpl(appComponentImpl)

    }

    class ConfirmPlccActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeConfirmPaymentCardActInjector.ConfirmPlccActivitySubcomponent.Factory {
      /**
       * As with VerifyPlccActivity, ConfirmPlccActivity is reached through a PaymentCard module
       * name. The implemented Factory interface decides which type this injector serves.
       */
      override fun create(instance: ConfirmPlccActivity): AndroidInjector<ConfirmPlccActivity> =
          ConfirmPlccActivitySubcomponentImpl(appComponentImpl)

    }

    class MyAccountActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeMyAccountActInjector.MyAccountActivitySubcomponent.Factory {
      override fun create(instance: MyAccountActivity): AndroidInjector<MyAccountActivity> =
          MyAccountActivitySubcomponentImpl(appComponentImpl)

    }

    class TransactionPollingServiceSubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeTransactionPullingInjector.TransactionPollingServiceSubcomponent.Factory {
      /**
       * The module name says Pulling while the type is TransactionPollingService. The service
       * still follows the same pattern as the screens: one new injector per call, holding only
       * appComponentImpl.
       */
      override fun create(instance: TransactionPollingService): AndroidInjector<TransactionPollingService> =
          TransactionPollingServiceSubcomponentImpl(appComponentImpl)

    }

    class ContactActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeContactActInjector.ContactActivitySubcomponent.Factory {
      override fun create(instance: ContactActivity): AndroidInjector<ContactActivity> =
          ContactActivitySubcomponentImpl(appComponentImpl)

    }

    class CheckMarkDialogSubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeCheckMarkDialogFragmentInjector.CheckMarkDialogSubcomponent.Factory {
      /**
       * CheckMarkDialog is a dialog registered under a DialogFragment module name. The type
       * argument of create, not the name, fixes which class this injector accepts.
       */
      override fun create(instance: CheckMarkDialog): AndroidInjector<CheckMarkDialog> =
          CheckMarkDialogSubcomponentImpl(appComponentImpl)

    }

    class PaymentMethodsActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributePaymentMethodsActInjector.PaymentMethodsActivitySubcomponent.Factory {
      override fun create(instance: PaymentMethodsActivity): AndroidInjector<PaymentMethodsActivity> =
          PaymentMethodsActivitySubcomponentImpl(appComponentImpl)

    }

    class FuelingPumpActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeFuelingPumpActInjector.FuelingPumpActivitySubcomponent.Factory {
      override fun create(instance: FuelingPumpActivity): AndroidInjector<FuelingPumpActivity> =
          FuelingPumpActivitySubcomponentImpl(appComponentImpl)

    }

    class OnboardingActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeOnboardingActInjector.OnboardingActivitySubcomponent.Factory {
      override fun create(instance: OnboardingActivity): AndroidInjector<OnboardingActivity> =
          OnboardingActivitySubcomponentImpl(appComponentImpl)

    }

    class EditPinCodeActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeEditPinActInjector.EditPinCodeActivitySubcomponent.Factory {
      override fun create(instance: EditPinCodeActivity): AndroidInjector<EditPinCodeActivity> =
          EditPinCodeActivitySubcomponentImpl(appComponentImpl)

    }

    class PinAuthDialogFragmentSubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributePinAuthDialogFragmentInjector.PinAuthDialogFragmentSubcomponent.Factory {
      /**
       * PinAuthDialogFragment gets its own injector instead of sharing the one for the activity
       * that shows it. Any state it needs from that activity has to come through appComponentImpl
       * or be passed to it directly.
       */
      override fun create(instance: PinAuthDialogFragment): AndroidInjector<PinAuthDialogFragment> =
          PinAuthDialogFragmentSubcomponentImpl(appComponentImpl)

    }

    class CreatePinActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributePinCodeActInjector.CreatePinActivitySubcomponent.Factory {
      /**
       * CreatePinActivity is paired with a PinCode module name, while EditPinCodeActivity uses an
       * EditPin name. Keep the two Factory interfaces distinct, or each type would no longer map
       * to exactly one injector.
       */
      override fun create(instance: CreatePinActivity): AndroidInjector<CreatePinActivity> =
          CreatePinActivitySubcomponentImpl(appComponentImpl)

    }

    class HelpSupportActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeAboutActInjector.HelpSupportActivitySubcomponent.Factory {
      /**
       * HelpSupportActivity sits under an About module name. As elsewhere, the Factory interface
       * implemented here ties the name to the type.
       */
      override fun create(instance: HelpSupportActivity): AndroidInjector<HelpSupportActivity> =
          HelpSupportActivitySubcomponentImpl(appComponentImpl)

    }

    class EnterNewPhoneActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeEnterNewPhoneActInjector.EnterNewPhoneActivitySubcomponent.Factory {
      override fun create(instance: EnterNewPhoneActivity): AndroidInjector<EnterNewPhoneActivity> =
          EnterNewPhoneActivitySubcomponentImpl(appComponentImpl)

    }

    class SettingsActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeSettingsActInjector.SettingsActivitySubcomponent.Factory {
      override fun create(instance: SettingsActivity): AndroidInjector<SettingsActivity> =
          SettingsActivitySubcomponentImpl(appComponentImpl)

    }

    class ReceiptActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeReceiptInjector.ReceiptActivitySubcomponent.Factory {
      override fun create(instance: ReceiptActivity): AndroidInjector<ReceiptActivity> =
          ReceiptActivitySubcomponentImpl(appComponentImpl)

    }

    class FuelingProcessActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeFuelingInjector.FuelingProcessActivitySubcomponent.Factory {
      override fun create(instance: FuelingProcessActivity): AndroidInjector<FuelingProcessActivity> =
          FuelingProcessActivitySubcomponentImpl(appComponentImpl)

    }

    class FuelingDetailsActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeFuelingDetailsInjector.FuelingDetailsActivitySubcomponent.Factory {
      override fun create(instance: FuelingDetailsActivity): AndroidInjector<FuelingDetailsActivity> =
          FuelingDetailsActivitySubcomponentImpl(appComponentImpl)

    }

    class BiometricActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeBiometricActInjector.BiometricActivitySubcomponent.Factory {
      override fun create(instance: BiometricActivity): AndroidInjector<BiometricActivity> =
          BiometricActivitySubcomponentImpl(appComponentImpl)

    }

    class CodeActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeCodeActInjector.CodeActivitySubcomponent.Factory {
      override fun create(instance: CodeActivity): AndroidInjector<CodeActivity> =
          CodeActivitySubcomponentImpl(appComponentImpl)

    }

    class HowItWorksActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeHowItWorksActInjector.HowItWorksActivitySubcomponent.Factory {
      override fun create(instance: HowItWorksActivity): AndroidInjector<HowItWorksActivity> =
          HowItWorksActivitySubcomponentImpl(appComponentImpl)

    }

    class HomeActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeHomeActInjector.HomeActivitySubcomponent.Factory {
      override fun create(instance: HomeActivity): AndroidInjector<HomeActivity> =
          HomeActivitySubcomponentImpl(appComponentImpl)

    }

    class StoreLocatorActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeMapsActInjector.StoreLocatorActivitySubcomponent.Factory {
      /**
       * StoreLocatorActivity is reached through a Maps module name, while
       * StoreLocatorFiltersDialog has a factory of its own. The dialog does not go through the
       * activity's injector.
       */
      override fun create(instance: StoreLocatorActivity): AndroidInjector<StoreLocatorActivity> =
          StoreLocatorActivitySubcomponentImpl(appComponentImpl)

    }

    class StartWithPhoneActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeStartWithPhoneActInjector.StartWithPhoneActivitySubcomponent.Factory {
      override fun create(instance: StartWithPhoneActivity): AndroidInjector<StartWithPhoneActivity> =
          StartWithPhoneActivitySubcomponentImpl(appComponentImpl)

    }

    class StartActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeStartActInjector.StartActivitySubcomponent.Factory {
      override fun create(instance: StartActivity): AndroidInjector<StartActivity> =
          StartActivitySubcomponentImpl(appComponentImpl)

    }
}
