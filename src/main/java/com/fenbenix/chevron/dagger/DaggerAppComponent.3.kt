package com.fenbenix.chevron.dagger

import com.google.common.collect.ImmutableMap
import com.fenbenix.chevron.ChevronApplication
import com.fenbenix.chevron.car.service.ChevronCarService
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.data.RemoteConfig
import com.fenbenix.chevron.feature.common.CheckMarkDialog
import com.fenbenix.chevron.feature.common.CodeActivity
import com.fenbenix.chevron.feature.common.ErrorDialog
import com.fenbenix.chevron.feature.common.LocationDialogFragment
import com.fenbenix.chevron.feature.common.MaintenanceModeActivity
import com.fenbenix.chevron.feature.common.SelectorActivity
import com.fenbenix.chevron.feature.filter.FilterSelectPeriodActivity
import com.fenbenix.chevron.feature.gift.AddGiftCardActivity
import com.fenbenix.chevron.feature.gift.GiftCardDetailsActivity
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.home.NotAtStationActivity
import com.fenbenix.chevron.feature.home.StoreSelectorDialog
import com.fenbenix.chevron.feature.home.account.AddPaymentMethodActivity
import com.fenbenix.chevron.feature.home.account.ChevronCardsActivity
import com.fenbenix.chevron.feature.home.account.DeleteAccountActivity
import com.fenbenix.chevron.feature.home.account.EnterNewPhoneActivity
import com.fenbenix.chevron.feature.home.account.MenuFragment
import com.fenbenix.chevron.feature.home.account.MyAccountActivity
import com.fenbenix.chevron.feature.home.account.PaymentMethodsActivity
import com.fenbenix.chevron.feature.home.account.SettingsActivity
import com.fenbenix.chevron.feature.home.account.card.ConfirmPlccActivity
import com.fenbenix.chevron.feature.home.account.card.SelectPhoneNumberDialog
import com.fenbenix.chevron.feature.home.account.card.VerifyPlccActivity
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardActivity
import com.fenbenix.chevron.feature.home.account.help.CaDeleteAccountActivity
import com.fenbenix.chevron.feature.home.account.help.CaDeleteAccountConfirmDialog
import com.fenbenix.chevron.feature.home.account.help.HelpSupportActivity
import com.fenbenix.chevron.feature.home.account.help.contact.CallSynchronyActivity
import com.fenbenix.chevron.feature.home.account.help.contact.ContactActivity
import com.fenbenix.chevron.feature.home.account.help.contact.ContactFragment
import com.fenbenix.chevron.feature.home.account.help.contact.ContactReplyDialog
import com.fenbenix.chevron.feature.home.account.help.contact.ContactRequestTypeFragment
import com.fenbenix.chevron.feature.home.account.help.contact.ContactTopicFragment
import com.fenbenix.chevron.feature.home.account.help.contact.EnterContactInfoActivity
import com.fenbenix.chevron.feature.home.account.help.contact.SelectStationActivity
import com.fenbenix.chevron.feature.home.account.receipts.ReceiptsActivity
import com.fenbenix.chevron.feature.home.account.receipts.ReceiptsFiltersActivity
import com.fenbenix.chevron.feature.home.info.AgreeForDialog
import com.fenbenix.chevron.feature.home.loyalty.LoyaltyRegionChangedDialog
import com.fenbenix.chevron.feature.home.services.PartnerServicesActivity
import com.fenbenix.chevron.feature.home.wallet.WalletFragment
import com.fenbenix.chevron.feature.home.wallet.promocode.PromoCodeActivity
import com.fenbenix.chevron.feature.inbox.MessageCenterActivity
import com.fenbenix.chevron.feature.loyalty.LoyaltyDialog
import com.fenbenix.chevron.feature.loyalty.RewardDetailsActivity
import com.fenbenix.chevron.feature.misc.DeepLinkActivity
import com.fenbenix.chevron.feature.misc.StartActivity
import com.fenbenix.chevron.feature.misc.WatchPromoActivity
import com.fenbenix.chevron.feature.misc.WebContentActivity
import com.fenbenix.chevron.feature.offers.OfferDetailsActivity
import com.fenbenix.chevron.feature.onboarding.OnboardingActivity
import com.fenbenix.chevron.feature.onboarding.PermissionsPromptActivity
import com.fenbenix.chevron.feature.pay.AchTermsAndConditionsDialog
import com.fenbenix.chevron.feature.pay.PayMethodSelectorDialog
import com.fenbenix.chevron.feature.pay.fueling.CarWashDialog
import com.fenbenix.chevron.feature.pay.fueling.FuelingDetailsActivity
import com.fenbenix.chevron.feature.pay.fueling.FuelingProcessActivity
import com.fenbenix.chevron.feature.pay.fueling.FuelingPumpActivity
import com.fenbenix.chevron.feature.pay.fueling.TransactionCanceledDialog
import com.fenbenix.chevron.feature.pay.inside.PayInsideActivity
import com.fenbenix.chevron.feature.pay.inside.PayQrActivity
import com.fenbenix.chevron.feature.pay.receipt.ReceiptActivity
import com.fenbenix.chevron.feature.register.AllDoneActivity
import com.fenbenix.chevron.feature.register.CompleteProfileActivity
import com.fenbenix.chevron.feature.register.StartWithPhoneActivity
import com.fenbenix.chevron.feature.rewards.LinkRewardsActivity
import com.fenbenix.chevron.feature.rewards.RewardsListActivity
import com.fenbenix.chevron.feature.security.BiometricActivity
import com.fenbenix.chevron.feature.security.auth.PinAuthDialogFragment
import com.fenbenix.chevron.feature.security.pin.CreatePinActivity
import com.fenbenix.chevron.feature.security.pin.EditPinCodeActivity
import com.fenbenix.chevron.feature.storelocator.StoreDetailsActivity
import com.fenbenix.chevron.feature.storelocator.StoreLocatorActivity
import com.fenbenix.chevron.feature.storelocator.StoreLocatorFiltersDialog
import com.fenbenix.chevron.feature.surveys.SurveysActivity
import com.fenbenix.chevron.feature.tutorial.HowItWorksActivity
import com.fenbenix.chevron.service.PhoneWearableService
import com.fenbenix.chevron.service.TransactionPollingService
import com.fenbenix.chevron.utils.braintree.BrowserSwitchActivity
import com.fenbenix.chevron.utils.user.LocalUserHelper
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.internal.DaggerGenerated
import dagger.internal.Provider

@DaggerGenerated
class DaggerAppComponent {
    /**
     * Each Provider field below holds the factory source for injecting one activity, fragment,
     * dialog or service. Every field is read in injectChevronApplication, where it is put into the
     * map under that type's class. A field that is added without a matching put is never reachable
     * through the application's injector. Calling get on a Provider is what yields the factory, so
     * no factory is created while the map is built.
     */
    class AppComponentImpl : AppComponent {
        @JvmField val backendModule: BackendModule

        /**
         * Registered under HomeActivity::class.java. The key must be the exact class that is
         * injected, not a base class.
         */
        @JvmField val homeActivityInjector: Provider<AndroidInjector.Factory<*>>

        /**
         * Services are keyed in the same map as activities and fragments. PhoneWearableService is
         * found through this entry when it asks the application for its injector.
         */
        @JvmField val phoneWearableServiceInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val caDeleteAccountActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val caDeleteAccountConfirmDialogInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val contactFragmentInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val contactTopicFragmentInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val contactRequestTypeFragmentInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val contactReplyDialogInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val enterContactInfoActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val selectStationActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val callSynchronyActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val storeSelectorDialogInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val loyaltyRegionChangedDialogInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val payInsideActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val startActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val startWithPhoneActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val storeLocatorActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val howItWorksActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val codeActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val biometricActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val fuelingDetailsActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val fuelingProcessActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val receiptActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val settingsActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val enterNewPhoneActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val helpSupportActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val createPinActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val pinAuthDialogFragmentInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val editPinCodeActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val onboardingActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val fuelingPumpActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val paymentMethodsActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val checkMarkDialogInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val contactActivityInjector: Provider<AndroidInjector.Factory<*>>

        /**
         * Another service entry. TransactionPollingService is resolved by its own class like the
         * screens are.
         */
        @JvmField val transactionPollingServiceInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val myAccountActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val confirmPlccActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val verifyPlccActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val locationDialogFragmentInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val storeLocatorFiltersDialogInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val loyaltyDialogInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val receiptsActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val chevronCardsActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val deepLinkActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val messageCenterActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val selectorActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val rewardsListActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val linkRewardsActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val addGiftCardActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val giftCardDetailsActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val addCreditCardActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val addPaymentMethodActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val maintenanceModeActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val receiptsFiltersActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val filterSelectPeriodActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val watchPromoActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val deleteAccountActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val webContentActivityInjector: Provider<AndroidInjector.Factory<*>>

        /**
         * Fragments share the same class-keyed map as activities. WalletFragment, MenuFragment and
         * the contact fragments each need their own key, because a parent activity's entry does
         * not cover them.
         */
        @JvmField val walletFragmentInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val notAtStationActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val storeDetailsActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val errorDialogInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val carWashDialogInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val partnerServicesActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val menuFragmentInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val selectPhoneNumberDialogInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val completeProfileActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val allDoneActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val offerDetailsActivityInjector: Provider<AndroidInjector.Factory<*>>

        /**
         * BrowserSwitchActivity sits outside the feature packages but still needs its own entry to
         * be injected through the application.
         */
        @JvmField val browserSwitchActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val permissionsPromptActivityInjector: Provider<AndroidInjector.Factory<*>>

        override fun injectChevronApplication(instance: Any?) {
            // A call with anything other than a ChevronApplication fails with ClassCastException,
            // and a null instance fails the cast too, before any field is assigned.
            val application = instance as ChevronApplication
            // The map is rebuilt on every call and handed to a new DispatchingAndroidInjector, so
            // each call replaces any injector set before. Guava's buildOrThrow throws
            // IllegalArgumentException if the same class is put twice, so each Android type must
            // appear exactly once. The string-keyed map is always empty here, so every lookup goes
            // through the class keys. Lookup uses the runtime class of the object being injected:
            // a subclass of a listed type without its own entry is not found, and the injector
            // then refuses to inject it rather than falling back to the parent's factory.
            application.androidInjector = DispatchingAndroidInjector<Any>(
                    ImmutableMap.builder<Class<*>, Provider<AndroidInjector.Factory<*>>>().put(StartActivity::class.java, this.startActivityInjector).put(StartWithPhoneActivity::class.java, this.startWithPhoneActivityInjector).put(StoreLocatorActivity::class.java, this.storeLocatorActivityInjector).put(HomeActivity::class.java, this.homeActivityInjector).put(HowItWorksActivity::class.java, this.howItWorksActivityInjector).put(CodeActivity::class.java, this.codeActivityInjector).put(BiometricActivity::class.java, this.biometricActivityInjector).put(FuelingDetailsActivity::class.java, this.fuelingDetailsActivityInjector).put(FuelingProcessActivity::class.java, this.fuelingProcessActivityInjector).put(ReceiptActivity::class.java, this.receiptActivityInjector).put(SettingsActivity::class.java, this.settingsActivityInjector).put(EnterNewPhoneActivity::class.java, this.enterNewPhoneActivityInjector).put(HelpSupportActivity::class.java, this.helpSupportActivityInjector).put(CreatePinActivity::class.java, this.createPinActivityInjector).put(PinAuthDialogFragment::class.java, this.pinAuthDialogFragmentInjector).put(EditPinCodeActivity::class.java, this.editPinCodeActivityInjector).put(OnboardingActivity::class.java, this.onboardingActivityInjector).put(FuelingPumpActivity::class.java, this.fuelingPumpActivityInjector).put(PaymentMethodsActivity::class.java, this.paymentMethodsActivityInjector).put(CheckMarkDialog::class.java, this.checkMarkDialogInjector).put(ContactActivity::class.java, this.contactActivityInjector).put(TransactionPollingService::class.java, this.transactionPollingServiceInjector).put(MyAccountActivity::class.java, this.myAccountActivityInjector).put(ConfirmPlccActivity::class.java, this.confirmPlccActivityInjector).put(VerifyPlccActivity::class.java, this.verifyPlccActivityInjector).put(LocationDialogFragment::class.java, this.locationDialogFragmentInjector).put(StoreLocatorFiltersDialog::class.java, this.storeLocatorFiltersDialogInjector).put(LoyaltyDialog::class.java, this.loyaltyDialogInjector).put(ReceiptsActivity::class.java, this.receiptsActivityInjector).put(ChevronCardsActivity::class.java, this.chevronCardsActivityInjector).put(DeepLinkActivity::class.java, this.deepLinkActivityInjector).put(MessageCenterActivity::class.java, this.messageCenterActivityInjector).put(SelectorActivity::class.java, this.selectorActivityInjector).put(RewardsListActivity::class.java, this.rewardsListActivityInjector).put(LinkRewardsActivity::class.java, this.linkRewardsActivityInjector).put(AddGiftCardActivity::class.java, this.addGiftCardActivityInjector).put(GiftCardDetailsActivity::class.java, this.giftCardDetailsActivityInjector).put(AddCreditCardActivity::class.java, this.addCreditCardActivityInjector).put(AddPaymentMethodActivity::class.java, this.addPaymentMethodActivityInjector).put(MaintenanceModeActivity::class.java, this.maintenanceModeActivityInjector).put(ReceiptsFiltersActivity::class.java, this.receiptsFiltersActivityInjector).put(FilterSelectPeriodActivity::class.java, this.filterSelectPeriodActivityInjector).put(PhoneWearableService::class.java, this.phoneWearableServiceInjector).put(WatchPromoActivity::class.java, this.watchPromoActivityInjector).put(DeleteAccountActivity::class.java, this.deleteAccountActivityInjector).put(WebContentActivity::class.java, this.webContentActivityInjector).put(WalletFragment::class.java, this.walletFragmentInjector).put(NotAtStationActivity::class.java, this.notAtStationActivityInjector).put(StoreDetailsActivity::class.java, this.storeDetailsActivityInjector).put(ErrorDialog::class.java, this.errorDialogInjector).put(CarWashDialog::class.java, this.carWashDialogInjector).put(PartnerServicesActivity::class.java, this.partnerServicesActivityInjector).put(MenuFragment::class.java, this.menuFragmentInjector).put(SelectPhoneNumberDialog::class.java, this.selectPhoneNumberDialogInjector).put(CompleteProfileActivity::class.java, this.completeProfileActivityInjector).put(AllDoneActivity::class.java, this.allDoneActivityInjector).put(OfferDetailsActivity::class.java, this.offerDetailsActivityInjector).put(BrowserSwitchActivity::class.java, this.browserSwitchActivityInjector).put(PermissionsPromptActivity::class.java, this.permissionsPromptActivityInjector).put(CaDeleteAccountActivity::class.java, this.caDeleteAccountActivityInjector).put(CaDeleteAccountConfirmDialog::class.java, this.caDeleteAccountConfirmDialogInjector).put(ContactFragment::class.java, this.contactFragmentInjector).put(ContactTopicFragment::class.java, this.contactTopicFragmentInjector).put(ContactRequestTypeFragment::class.java, this.contactRequestTypeFragmentInjector).put(ContactReplyDialog::class.java, this.contactReplyDialogInjector).put(EnterContactInfoActivity::class.java, this.enterContactInfoActivityInjector).put(SelectStationActivity::class.java, this.selectStationActivityInjector).put(CallSynchronyActivity::class.java, this.callSynchronyActivityInjector).put(StoreSelectorDialog::class.java, this.storeSelectorDialogInjector).put(LoyaltyRegionChangedDialog::class.java, this.loyaltyRegionChangedDialogInjector).put(PayInsideActivity::class.java, this.payInsideActivityInjector).put(PayQrActivity::class.java, this.payQrActivityInjector).put(TransactionCanceledDialog::class.java, this.transactionCanceledDialogInjector).put(PayMethodSelectorDialog::class.java, this.payMethodSelectorDialogInjector).put(ChevronCarService::class.java, this.chevronCarServiceInjector).put(AchTermsAndConditionsDialog::class.java, this.achTermsAndConditionsDialogInjector).put(AgreeForDialog::class.java, this.agreeForDialogInjector).put(RewardDetailsActivity::class.java, this.rewardDetailsActivityInjector).put(SurveysActivity::class.java, this.surveysActivityInjector).put(PromoCodeActivity::class.java, this.promoCodeActivityInjector).buildOrThrow(), ImmutableMap.of<String, Provider<AndroidInjector.Factory<*>>>())
            // The cast is checked at run time, so a provider returning another type fails here
            // with ClassCastException. Because androidInjector was assigned on the line above, a
            // failure here or below leaves the application with an injector but without these
            // remaining fields.
            application.maintenanceModeObserver = this.maintenanceModeManagerProvider.get() as MaintenanceModeManager
            // Same run-time cast rule as the line above: a provider yielding anything but
            // RemoteConfig throws here, after androidInjector and maintenanceModeObserver are
            // already set.
            application.remoteConfig = this.remoteConfigProvider.get() as RemoteConfig
            // Last assignment, so userHelper is only set once every earlier step has succeeded.
            application.userHelper = this.localUserHelperProvider.get() as LocalUserHelper
        }
    }
}
