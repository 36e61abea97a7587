/*
 * Wires the app's object graph by hand in the shape of a Dagger component. Builder takes the
 * application, AppComponentImpl creates a cached provider for every shared helper plus an injector
 * provider for every activity, fragment, dialog and service, and the nested SubcomponentImpl
 * classes copy those shared objects into the fields of one target instance. Control runs from
 * builder().setApplication(...).build() to inject(ChevronApplication), which installs a
 * class-keyed dispatch map on the application; later each target is looked up there by its class,
 * its factory creates a SubcomponentImpl, and that impl's inject fills the fields. All shared
 * state lives in the DoubleCheck providers of one AppComponentImpl, so every injected object
 * receives the same helper instances for that component's life. Nothing is built until a provider
 * is first asked for a value, so the first injection that touches a chain pays for building all of
 * it.
 */
package com.fenbenix.chevron.dagger

import android.app.Application
import android.content.ClipboardManager
import com.fenbenix.chevron.BaseChevronApplication
import com.fenbenix.chevron.ChevronApplication
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.car.anal.CarAnalyticsHelper
import com.fenbenix.chevron.car.service.ChevronCarService
import com.fenbenix.chevron.consent.ConsentManager
import com.fenbenix.chevron.data.Backend
import com.fenbenix.chevron.data.HeaderController
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.data.RemoteConfig
import com.fenbenix.chevron.data.api.NetworkClientProvider
import com.fenbenix.chevron.data.api.request.PumpApi
import com.fenbenix.chevron.data.api.request.RewardsApi
import com.fenbenix.chevron.data.repository.OffersRepository
import com.fenbenix.chevron.data.repository.RuntimeRepository
import com.fenbenix.chevron.feature.ViewModelFactory
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.base.BaseChevronDialogFragment
import com.fenbenix.chevron.feature.base.BaseChevronFragment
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
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.RewardsAccount
import com.fenbenix.chevron.model.User
import com.fenbenix.chevron.service.BaseTransactionPollingService
import com.fenbenix.chevron.service.PhoneWearableService
import com.fenbenix.chevron.service.SfmcSupportChat
import com.fenbenix.chevron.service.TransactionPollingService
import com.fenbenix.chevron.utils.AchHelper
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.NotificationsHelper
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.SmartLinkProcessor
import com.fenbenix.chevron.utils.WearHelper
import com.fenbenix.chevron.utils.braintree.BrainTreeHelper
import com.fenbenix.chevron.utils.braintree.BrowserSwitchActivity
import com.fenbenix.chevron.utils.braintree.DeviceDataHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.utils.user.ObjectBoxWrapper
import com.fenbenix.chevron.utils.user.TokensHolder
import com.fenbenix.common.utils.GPayHelper
import com.fenbenix.core.utils.BiometricController
import com.fenbenix.core.utils.LocationHelper
import com.google.common.collect.ImmutableMap
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication_MembersInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.Provider
import io.objectbox.Box
import io.objectbox.BoxStore

/**
 * Serves only as a namespace. Its constructor is private and nothing here constructs it, so
 * callers reach the graph through builder() and the nested classes. Those nested classes are plain
 * Kotlin nested classes, which hold no hidden link to an outer DaggerAppComponent instance.
 */
@DaggerGenerated
class DaggerAppComponent private constructor() {
  companion object {
    /**
     * Exposes builder() as a static method to Java callers, so DaggerAppComponent.builder() works
     * from both Java and Kotlin without naming the companion object.
     */
    @JvmStatic
    fun builder(): AppComponent.Builder {
      // Each call hands out a new Builder with no application set. Builders share no state, and
      // only the one on which build() is finally called matters.
      return Builder()
    }
  }

  /**
   * Collects the single required input before build() runs. It implements AppComponent.Builder, so
   * callers can hold it through that interface and never name this class.
   */
  class Builder : AppComponent.Builder {
    /**
     * Public and mutable so Java code can treat it as a plain field. It stays null until
     * setApplication runs, and build() refuses to proceed while it is null.
     */
    @JvmField
    var application: Application? = null

    /**
     * Accepts only a ChevronApplication but stores it under the wider Application type. It returns
     * this so calls can chain, and a second call simply replaces the first value.
     */
    override fun setApplication(application: ChevronApplication): AppComponent.Builder {
      this.application = application
      return this
    }

    /**
     * Each call creates new AppModule, ViewModelModule and BackendModule objects. Calling build()
     * twice therefore yields two independent components whose cached singletons, such as the
     * BoxStore and Backend, are not shared with each other.
     */
    override fun build(): AppComponent {
      // Reads the field once into a local, so the null check and the constructor call see the same
      // value. When it is null this throws IllegalStateException with the message
      // "android.app.Application must be set", built from Application's canonical name.
      val application = application
          ?: throw IllegalStateException(Application::class.java.canonicalName + " must be set")
      // Passes the fresh module objects by name. The factories created in the constructor keep
      // references to these modules for as long as the component lives.
      return AppComponentImpl(module = AppModule(), viewModelModule = ViewModelModule(), backendModule = BackendModule(), application = application)
    }
  }

    /**
     * Owns every provider for as long as the component lives. Its fields fall into two groups:
     * injector providers, one per injected class, that hand out subcomponent factories; and
     * binding providers for the shared helpers those subcomponents copy into instances. Every
     * field is assigned once in the constructor and never reassigned.
     */
    class AppComponentImpl : AppComponent {
        /**
         * Kept as a public field. The BackendModule factories built in the constructor also
         * receive the module directly, and none of the nested injectors read it from here.
         */
        @JvmField val backendModule: BackendModule

        /**
         * The same object that was given to the builder. The HomeActivity, ChevronCarService,
         * PhoneWearableService and TransactionPollingService injectors cast it to
         * BaseChevronApplication to read appScope, so those injections throw ClassCastException
         * unless it is one.
         */
        @JvmField val application: Application

        /**
         * Assigned by its initializer before the constructor body runs, because without a primary
         * constructor Kotlin runs property initializers ahead of a secondary constructor's body.
         * The injector lambdas capture this reference, which is the component itself.
         */
        val selfComponent: AppComponentImpl = this

        /**
         * Each injector field holds a provider whose get() returns a factory for one target class.
         * injectChevronApplication puts every one of them into the dispatch map under that class.
         * The order of these declarations differs from the order in which they are assigned and
         * mapped, and nothing depends on declaration order.
         */
        @JvmField val homeActivityInjector: Provider<AndroidInjector.Factory<*>>

        /**
         * Targets a service rather than a screen. Its subcomponent fills API objects read from
         * Backend, the wear helper and the application scope instead of the base-activity fields.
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

        /**
         * This field, fuelingProcessActivityInjector, rewardDetailsActivityInjector,
         * surveysActivityInjector and promoCodeActivityInjector are assigned from provider
         * classes. Every other injector field uses the same lambda form.
         */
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
         * Another service injector. Its subcomponent is the only one that hands DeviceDataHelper
         * directly to a target.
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

        @JvmField val browserSwitchActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val permissionsPromptActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val payQrActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val transactionCanceledDialogInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val payMethodSelectorDialogInjector: Provider<AndroidInjector.Factory<*>>

        /**
         * Its subcomponent is the only consumer of CarAnalyticsHelper and of the second
         * MaintenanceModeManager.
         */
        @JvmField val chevronCarServiceInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val achTermsAndConditionsDialogInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val agreeForDialogInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val rewardDetailsActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val surveysActivityInjector: Provider<AndroidInjector.Factory<*>>

        @JvmField val promoCodeActivityInjector: Provider<AndroidInjector.Factory<*>>

        /**
         * Wraps the builder's application so it can be passed wherever a Provider<Application> is
         * expected. Its get() returns that same application object every time.
         */
        val instanceFactory: InstanceFactory<Application>

        /**
         * Not wrapped in DoubleCheck, so each get() calls the module's context method again.
         * Whether those calls return one object is up to the module, not to this component.
         */
        val provideContextFactory: BackendModule_ProvideContextFactory

        /**
         * The root of local storage. TokensHolder and the user, pay-method and rewards boxes are
         * all opened from this one cached store.
         */
        val boxStoreProvider: Provider<BoxStore>

        /**
         * Built from the BoxStore. HeaderController and LocalUserHelper both receive it, so they
         * share one TokensHolder.
         */
        val tokensHolderProvider: Provider<TokensHolder>

        /**
         * Needs context and TokensHolder. NetworkClientProvider and LocalUserHelper receive it,
         * and both hold the same cached controller.
         */
        val headerControllerProvider: Provider<HeaderController>

        /**
         * Depends only on context. Seven bindings take it (NetworkClientProvider, ConsentManager,
         * GPayHelper, LocalUserHelper, LocationHelper, InAuthHelper and ViewModelFactory), and
         * most activities also receive it directly as prefs.
         */
        val preferencesHelperProvider: Provider<PreferencesHelper>

        /**
         * Built from context, HeaderController and PreferencesHelper. Backend is layered on it,
         * and the activity injectors also hand it out directly.
         */
        val networkClientProviderProvider: Provider<NetworkClientProvider>

        /**
         * The user, pay-method and rewards boxes are three separate singletons opened from the
         * same store. They are combined only in ObjectBoxWrapper.
         */
        val userBoxProvider: Provider<Box<User>>

        val payMethodsBoxProvider: Provider<Box<PayMethod>>

        val rewardsBoxProvider: Provider<Box<RewardsAccount>>

        /**
         * Bundles the three boxes. LocalUserHelper is the only binding that takes it.
         */
        val objectBoxWrapperProvider: Provider<ObjectBoxWrapper>

        /**
         * Read by AnalyticsHelper and injected straight into HomeActivity and all three services.
         */
        val notificationsHelperProvider: Provider<NotificationsHelper>

        /**
         * Provided through AppModule rather than BackendModule. AnalyticsHelper and
         * SfmcSupportChat take it.
         */
        val consentManagerProvider: Provider<ConsentManager>

        /**
         * Built from NotificationsHelper, the raw application and ConsentManager. Every injector
         * except those for BrowserSwitchActivity and MaintenanceModeActivity sets it on its
         * target.
         */
        val analyticsHelperProvider: Provider<AnalyticsHelper>

        /**
         * An uncached factory that derives a scope from the application. ConsentManager,
         * LocalUserHelper and both MaintenanceModeManagers take it. The service and HomeActivity
         * injectors do not use it; they read appScope off the application object instead.
         */
        val provideAppScopeFactory: BackendModule_ProvideAppScopeFactory

        /**
         * Injected into the PayInside, FuelingDetails and AddCreditCard activities, and passed to
         * LocalUserHelper.
         */
        val gPayHelperProvider: Provider<GPayHelper>

        /**
         * Taken by ConsentManager and LocalUserHelper, and injected into PhoneWearableService and
         * TransactionPollingService.
         */
        val wearHelperProvider: Provider<WearHelper>

        /**
         * The broadest binding: its factory takes nine inputs. Its first get() can therefore build
         * the box store, tokens, headers, analytics with consent and notifications, and the GPay
         * and wear helpers, if none of them exist yet.
         */
        val localUserHelperProvider: Provider<LocalUserHelper>

        /**
         * Built from NetworkClientProvider and LocalUserHelper. Five bindings take it (the
         * maintenance API factory, InAuthHelper, ViewModelFactory, AchHelper and BrainTreeHelper),
         * and the service injectors read API objects from its properties.
         */
        val backendProvider: Provider<Backend>

        /**
         * Uncached: each get() asks the cached Backend for the maintenance API again. Both
         * maintenance managers receive this same factory.
         */
        val provideMaintenanceModeApiFactory: BackendModule_ProvideMaintenanceModeApiFactory

        /**
         * The manager given to every activity, fragment and dialog that takes one, and to the
         * application as maintenanceModeObserver.
         */
        val maintenanceModeManagerProvider: Provider<MaintenanceModeManager>

        /**
         * Takes nothing but the module, so building it touches no other binding.
         */
        val remoteConfigProvider: Provider<RemoteConfig>

        /**
         * Needs context and preferences. Every full activity injector sets it first.
         */
        val locationHelperProvider: Provider<LocationHelper>

        /**
         * Needs analytics and RemoteConfig. BrainTreeHelper and ViewModelFactory take it, and
         * TransactionPollingService receives it directly.
         */
        val deviceDataHelperProvider: Provider<DeviceDataHelper>

        /**
         * Provided through AppModule from context alone. ViewModelFactory is its only consumer.
         */
        val biometricControllerProvider: Provider<BiometricController>

        /**
         * A ClipboardManager that AppModule obtains from the context. ViewModelFactory is its only
         * consumer.
         */
        val clipProvider: Provider<ClipboardManager>

        /**
         * Built from Backend, LocalUserHelper, analytics, preferences and the raw application.
         * ViewModelFactory takes it, and the activity injectors and all three service injectors
         * hand it out directly.
         */
        val inAuthHelperProvider: Provider<InAuthHelper>

        /**
         * Built from LocalUserHelper and analytics. ViewModelFactory is its only consumer.
         */
        val smartLinkProcessorProvider: Provider<SmartLinkProcessor>

        /**
         * A cached RuntimeRepository that is constructed directly rather than through a module.
         * ViewModelFactory is its only consumer.
         */
        val runtimeRepositoryProvider: Provider<RuntimeRepository>

        /**
         * Read by every activity, fragment and dialog injector. One instance serves them all.
         */
        val viewModelFactoryProvider: Provider<ViewModelFactory>

        /**
         * Injected into the PayInside, FuelingDetails and AddPaymentMethod activities.
         */
        val achHelperProvider: Provider<AchHelper>

        /**
         * Reaches only HelpSupportActivity, where it is set as supportChat.
         */
        val sfmcSupportChatProvider: Provider<SfmcSupportChat>

        /**
         * Injected into BrowserSwitchActivity and AddPaymentMethodActivity only.
         */
        val brainTreeHelperProvider: Provider<BrainTreeHelper>

        /**
         * Takes just the application. Only ChevronCarService receives it.
         */
        val carAnalyticsHelperProvider: Provider<CarAnalyticsHelper>

        /**
         * Reaches only ChevronCarService, where it is set as maintenanceModeObserver.
         */
        val carServiceMaintenanceModeManagerProvider: Provider<MaintenanceModeManager>

        constructor(
            module: AppModule,
            viewModelModule: ViewModelModule,
            backendModule: BackendModule,
            application: Application
        ) {
            // The module and the application are stored first. The application is also wrapped in
            // instanceFactory further down, and both paths hold the same object.
            this.backendModule = backendModule
            this.application = application
            // Injector providers are assigned before any binding because they capture only
            // selfComponent. Each get() builds a fresh, stateless factory, and no binding is
            // created until a subcomponent's inject runs.
            startActivityInjector = Provider { StartActivitySubcomponentFactory(selfComponent) }
            startWithPhoneActivityInjector = Provider { StartWithPhoneActivitySubcomponentFactory(selfComponent) }
            storeLocatorActivityInjector = Provider { StoreLocatorActivitySubcomponentFactory(selfComponent) }
            homeActivityInjector = Provider { HomeActivitySubcomponentFactory(selfComponent) }
            howItWorksActivityInjector = Provider { HowItWorksActivitySubcomponentFactory(selfComponent) }
            codeActivityInjector = Provider { CodeActivitySubcomponentFactory(selfComponent) }
            biometricActivityInjector = Provider { BiometricActivitySubcomponentFactory(selfComponent) }
            // Same role as the lambdas, but the value is a provider class that also receives
            // selfComponent. The cast fits it to the field's declared Provider type.
            fuelingDetailsActivityInjector = FuelingDetailsActivitySubcomponentFactoryProvider(selfComponent) as Provider<AndroidInjector.Factory<*>>
            fuelingProcessActivityInjector = FuelingProcessActivitySubcomponentFactoryProvider(selfComponent) as Provider<AndroidInjector.Factory<*>>
            receiptActivityInjector = Provider { ReceiptActivitySubcomponentFactory(selfComponent) }
            settingsActivityInjector = Provider { SettingsActivitySubcomponentFactory(selfComponent) }
            enterNewPhoneActivityInjector = Provider { EnterNewPhoneActivitySubcomponentFactory(selfComponent) }
            helpSupportActivityInjector = Provider { HelpSupportActivitySubcomponentFactory(selfComponent) }
            createPinActivityInjector = Provider { CreatePinActivitySubcomponentFactory(selfComponent) }
            pinAuthDialogFragmentInjector = Provider { PinAuthDialogFragmentSubcomponentFactory(selfComponent) }
            editPinCodeActivityInjector = Provider { EditPinCodeActivitySubcomponentFactory(selfComponent) }
            onboardingActivityInjector = Provider { OnboardingActivitySubcomponentFactory(selfComponent) }
            fuelingPumpActivityInjector = Provider { FuelingPumpActivitySubcomponentFactory(selfComponent) }
            paymentMethodsActivityInjector = Provider { PaymentMethodsActivitySubcomponentFactory(selfComponent) }
            checkMarkDialogInjector = Provider { CheckMarkDialogSubcomponentFactory(selfComponent) }
            contactActivityInjector = Provider { ContactActivitySubcomponentFactory(selfComponent) }
            transactionPollingServiceInjector = Provider { TransactionPollingServiceSubcomponentFactory(selfComponent) }
            myAccountActivityInjector = Provider { MyAccountActivitySubcomponentFactory(selfComponent) }
            confirmPlccActivityInjector = Provider { ConfirmPlccActivitySubcomponentFactory(selfComponent) }
            verifyPlccActivityInjector = Provider { VerifyPlccActivitySubcomponentFactory(selfComponent) }
            locationDialogFragmentInjector = Provider { LocationDialogFragmentSubcomponentFactory(selfComponent) }
            storeLocatorFiltersDialogInjector = Provider { StoreLocatorFiltersDialogSubcomponentFactory(selfComponent) }
            loyaltyDialogInjector = Provider { LoyaltyDialogSubcomponentFactory(selfComponent) }
            receiptsActivityInjector = Provider { ReceiptsActivitySubcomponentFactory(selfComponent) }
            chevronCardsActivityInjector = Provider { ChevronCardsActivitySubcomponentFactory(selfComponent) }
            deepLinkActivityInjector = Provider { DeepLinkActivitySubcomponentFactory(selfComponent) }
            messageCenterActivityInjector = Provider { MessageCenterActivitySubcomponentFactory(selfComponent) }
            selectorActivityInjector = Provider { SelectorActivitySubcomponentFactory(selfComponent) }
            rewardsListActivityInjector = Provider { RewardsListActivitySubcomponentFactory(selfComponent) }
            linkRewardsActivityInjector = Provider { LinkRewardsActivitySubcomponentFactory(selfComponent) }
            addGiftCardActivityInjector = Provider { AddGiftCardActivitySubcomponentFactory(selfComponent) }
            giftCardDetailsActivityInjector = Provider { GiftCardDetailsActivitySubcomponentFactory(selfComponent) }
            addCreditCardActivityInjector = Provider { AddCreditCardActivitySubcomponentFactory(selfComponent) }
            addPaymentMethodActivityInjector = Provider { AddPaymentMethodActivitySubcomponentFactory(selfComponent) }
            maintenanceModeActivityInjector = Provider { MaintenanceModeActivitySubcomponentFactory(selfComponent) }
            receiptsFiltersActivityInjector = Provider { ReceiptsFiltersActivitySubcomponentFactory(selfComponent) }
            filterSelectPeriodActivityInjector = Provider { FilterSelectPeriodActivitySubcomponentFactory(selfComponent) }
            phoneWearableServiceInjector = Provider { PhoneWearableServiceSubcomponentFactory(selfComponent) }
            watchPromoActivityInjector = Provider { WatchPromoActivitySubcomponentFactory(selfComponent) }
            deleteAccountActivityInjector = Provider { DeleteAccountActivitySubcomponentFactory(selfComponent) }
            webContentActivityInjector = Provider { WebContentActivitySubcomponentFactory(selfComponent) }
            walletFragmentInjector = Provider { WalletFragmentSubcomponentFactory(selfComponent) }
            notAtStationActivityInjector = Provider { NotAtStationActivitySubcomponentFactory(selfComponent) }
            storeDetailsActivityInjector = Provider { StoreDetailsActivitySubcomponentFactory(selfComponent) }
            errorDialogInjector = Provider { ErrorDialogSubcomponentFactory(selfComponent) }
            carWashDialogInjector = Provider { CarWashDialogSubcomponentFactory(selfComponent) }
            partnerServicesActivityInjector = Provider { PartnerServicesActivitySubcomponentFactory(selfComponent) }
            menuFragmentInjector = Provider { MenuFragmentSubcomponentFactory(selfComponent) }
            selectPhoneNumberDialogInjector = Provider { SelectPhoneNumberDialogSubcomponentFactory(selfComponent) }
            completeProfileActivityInjector = Provider { CompleteProfileActivitySubcomponentFactory(selfComponent) }
            allDoneActivityInjector = Provider { AllDoneActivitySubcomponentFactory(selfComponent) }
            offerDetailsActivityInjector = Provider { OfferDetailsActivitySubcomponentFactory(selfComponent) }
            browserSwitchActivityInjector = Provider { BrowserSwitchActivitySubcomponentFactory(selfComponent) }
            permissionsPromptActivityInjector = Provider { PermissionsPromptActivitySubcomponentFactory(selfComponent) }
            caDeleteAccountActivityInjector = Provider { CaDeleteAccountActivitySubcomponentFactory(selfComponent) }
            caDeleteAccountConfirmDialogInjector = Provider { CaDeleteAccountConfirmDialogSubcomponentFactory(selfComponent) }
            contactFragmentInjector = Provider { ContactFragmentSubcomponentFactory(selfComponent) }
            contactTopicFragmentInjector = Provider { ContactTopicFragmentSubcomponentFactory(selfComponent) }
            contactRequestTypeFragmentInjector = Provider { ContactRequestTypeFragmentSubcomponentFactory(selfComponent) }
            contactReplyDialogInjector = Provider { ContactReplyDialogSubcomponentFactory(selfComponent) }
            enterContactInfoActivityInjector = Provider { EnterContactInfoActivitySubcomponentFactory(selfComponent) }
            selectStationActivityInjector = Provider { SelectStationActivitySubcomponentFactory(selfComponent) }
            callSynchronyActivityInjector = Provider { CallSynchronyActivitySubcomponentFactory(selfComponent) }
            storeSelectorDialogInjector = Provider { StoreSelectorDialogSubcomponentFactory(selfComponent) }
            loyaltyRegionChangedDialogInjector = Provider { LoyaltyRegionChangedDialogSubcomponentFactory(selfComponent) }
            payInsideActivityInjector = Provider { PayInsideActivitySubcomponentFactory(selfComponent) }
            payQrActivityInjector = Provider { PayQrActivitySubcomponentFactory(selfComponent) }
            transactionCanceledDialogInjector = Provider { TransactionCanceledDialogSubcomponentFactory(selfComponent) }
            payMethodSelectorDialogInjector = Provider { PayMethodSelectorDialogSubcomponentFactory(selfComponent) }
            chevronCarServiceInjector = Provider { ChevronCarServiceSubcomponentFactory(selfComponent) }
            achTermsAndConditionsDialogInjector = Provider { AchTermsAndConditionsDialogSubcomponentFactory(selfComponent) }
            agreeForDialogInjector = Provider { AgreeForDialogSubcomponentFactory(selfComponent) }
            // The last three injectors also come from provider classes. Each receives
            // selfComponent, like the lambdas do.
            rewardDetailsActivityInjector = RewardDetailsActivitySubcomponentFactoryProvider(selfComponent) as Provider<AndroidInjector.Factory<*>>
            surveysActivityInjector = SurveysActivitySubcomponentFactoryProvider(selfComponent) as Provider<AndroidInjector.Factory<*>>
            promoCodeActivityInjector = PromoCodeActivitySubcomponentFactoryProvider(selfComponent) as Provider<AndroidInjector.Factory<*>>
            // Application-wide bindings; DoubleCheck turns each factory into a lazily created singleton.
            instanceFactory = InstanceFactory.create<Application>(application) as InstanceFactory<Application>
            // From here on, each binding is created only after every provider it receives. Moving
            // a line above one of its inputs would pass its factory a field that is still unset.
            provideContextFactory =
              BackendModule_ProvideContextFactory(backendModule, instanceFactory)
            // The first get() creates the BoxStore from the context, and every later get() returns
            // that same store. TokensHolder and the three boxes all read it.
            boxStoreProvider =
              DoubleCheck.provider<BoxStore>(
                BackendModule_ProvideBoxStoreFactory(backendModule, provideContextFactory)
              )
            // Worked order: the first TokensHolder get() forces BoxStore creation, which forces a
            // context get(). Later TokensHolder gets touch neither of them.
            tokensHolderProvider =
              DoubleCheck.provider<TokensHolder>(
                BackendModule_ProvideTokensHolderFactory(backendModule, boxStoreProvider)
              )
            // Caches the controller after its first use, so NetworkClientProvider and
            // LocalUserHelper end up holding the same instance.
            headerControllerProvider =
              DoubleCheck.provider<HeaderController>(
                BackendModule_ProvideHeaderControllerFactory(backendModule,
                    provideContextFactory, tokensHolderProvider)
              )
            // Needs only context, so it can be built before anything that depends on storage.
            preferencesHelperProvider =
              DoubleCheck.provider<PreferencesHelper>(
                BackendModule_ProvidePreferencesHelperFactory(backendModule,
                    provideContextFactory)
              )
            // Worked chain: the first get() here builds HeaderController, which builds
            // TokensHolder, which builds BoxStore. PreferencesHelper is built alongside them if it
            // does not exist yet.
            networkClientProviderProvider =
              DoubleCheck.provider<NetworkClientProvider>(
                BackendModule_ProvideNetworkClientProviderFactory(backendModule,
                    provideContextFactory, headerControllerProvider, preferencesHelperProvider)
              )
            // All three boxes share boxStoreProvider, so the store opens once no matter which box
            // is requested first.
            userBoxProvider =
              DoubleCheck.provider<Box<User>>(
                BackendModule_ProvideUserBoxFactory(backendModule, boxStoreProvider)
              )
            payMethodsBoxProvider =
              DoubleCheck.provider<Box<PayMethod>>(
                BackendModule_ProvidePayMethodsBoxFactory(backendModule, boxStoreProvider)
              )
            rewardsBoxProvider =
              DoubleCheck.provider<Box<RewardsAccount>>(
                BackendModule_ProvideRewardsBoxFactory(backendModule, boxStoreProvider)
              )
            // Must come after all three boxes it receives.
            objectBoxWrapperProvider =
              DoubleCheck.provider<ObjectBoxWrapper>(
                BackendModule_ProvideObjectBoxWrapperFactory(backendModule, userBoxProvider,
                    payMethodsBoxProvider, rewardsBoxProvider)
              )
            // Depends only on context and is placed ahead of AnalyticsHelper, which consumes it.
            notificationsHelperProvider =
              DoubleCheck.provider<NotificationsHelper>(
                BackendModule_ProvideNotificationsHelperFactory(backendModule,
                    provideContextFactory)
              )
            // Left uncached like the context factory, so each consumer's first build calls the
            // module method again with the same application.
            provideAppScopeFactory =
              BackendModule_ProvideAppScopeFactory(backendModule, instanceFactory)
            // Assigned before ConsentManager, the first binding in this sequence that takes it.
            wearHelperProvider =
              DoubleCheck.provider<WearHelper>(
                BackendModule_ProvideWearHelperFactory(backendModule,
                    provideContextFactory)
              )
            // Belongs to AppModule but takes the scope, context and preferences from BackendModule
            // bindings, plus the wear helper. All four inputs are assigned above this line.
            consentManagerProvider =
              DoubleCheck.provider<ConsentManager>(
                AppModule_ProvideConsentManagerFactory(module, provideAppScopeFactory,
                    provideContextFactory, preferencesHelperProvider, wearHelperProvider)
              )
            // Takes the raw application through instanceFactory rather than the context factory,
            // alongside notifications and consent.
            analyticsHelperProvider =
              DoubleCheck.provider<AnalyticsHelper>(
                BackendModule_ProvideAnalHelperFactory(backendModule, notificationsHelperProvider,
                    instanceFactory, consentManagerProvider)
              )
            // Needs only context and preferences. It is placed before LocalUserHelper, which takes
            // it.
            gPayHelperProvider =
              DoubleCheck.provider<GPayHelper>(
                BackendModule_ProvideGPayHelperFactory(backendModule,
                    provideContextFactory, preferencesHelperProvider)
              )
            // Placed after analytics, GPay and wear, the last of its nine inputs to be assigned.
            // Its first get() can build most of the storage and analytics graph in one pass.
            localUserHelperProvider =
              DoubleCheck.provider<LocalUserHelper>(
                BackendModule_ProvideLocalUserHelperFactory(backendModule, instanceFactory,
                    objectBoxWrapperProvider, tokensHolderProvider, headerControllerProvider,
                    analyticsHelperProvider, preferencesHelperProvider,
                    provideAppScopeFactory, gPayHelperProvider, wearHelperProvider)
              )
            // Backend sits on top of networking and LocalUserHelper, so its first get() can
            // cascade through nearly every binding above it.
            backendProvider =
              DoubleCheck.provider<Backend>(
                BackendModule_ProvideBackendFactory(backendModule, networkClientProviderProvider,
                    localUserHelperProvider)
              )
            // The only uncached factory built on Backend. Each get() reaches through the cached
            // Backend again.
            provideMaintenanceModeApiFactory =
              BackendModule_ProvideMaintenanceModeApiFactory(backendModule, backendProvider)
            // Has the same inputs as carServiceMaintenanceModeManagerProvider but is a separate DoubleCheck.
            // The two managers are distinct singletons, and each obtains its own maintenance API
            // and scope.
            maintenanceModeManagerProvider =
              DoubleCheck.provider<MaintenanceModeManager>(
                BackendModule_ProvideMobileMaintenanceManagerFactory(backendModule,
                    provideMaintenanceModeApiFactory, provideAppScopeFactory)
              )
            // No inputs besides the module.
            remoteConfigProvider =
              DoubleCheck.provider<RemoteConfig>(
                BackendModule_ProvideRemoteConfigFactory(backendModule)
              )
            // Needs context and preferences. Every full activity injector sets it.
            locationHelperProvider =
              DoubleCheck.provider<LocationHelper>(
                BackendModule_ProvideLocationHelperFactory(backendModule,
                    provideContextFactory, preferencesHelperProvider)
              )
            // Needs analytics and RemoteConfig, both assigned above.
            deviceDataHelperProvider =
              DoubleCheck.provider<DeviceDataHelper>(
                BackendModule_ProvideDeviceDataHelperFactory(backendModule,
                    provideContextFactory, analyticsHelperProvider, remoteConfigProvider)
              )
            // AppModule supplies it from context alone.
            biometricControllerProvider =
              DoubleCheck.provider<BiometricController>(
                AppModule_ProvideBiometricControllerFactory(module,
                    provideContextFactory)
              )
            // AppModule turns the context into a ClipboardManager. ViewModelFactory is its only
            // consumer.
            clipProvider =
              DoubleCheck.provider<ClipboardManager>(
                AppModule_ProvideClipFactory(module, provideContextFactory)
              )
            // Depends on Backend and LocalUserHelper, so asking for it first builds both chains.
            // The application is passed raw through instanceFactory.
            inAuthHelperProvider =
              DoubleCheck.provider<InAuthHelper>(
                BackendModule_ProvideInAuthHelperFactory(backendModule, backendProvider,
                    localUserHelperProvider, analyticsHelperProvider, preferencesHelperProvider,
                    instanceFactory)
              )
            // Needs only LocalUserHelper and analytics, and is consumed by ViewModelFactory.
            smartLinkProcessorProvider =
              DoubleCheck.provider<SmartLinkProcessor>(
                AppModule_ProvideSmartLinkProcessorFactory(module, localUserHelperProvider,
                    analyticsHelperProvider)
              )
            // One ViewModelActFactory exists per component. Building it resolves all eleven listed
            // bindings, among them Backend and InAuthHelper, and InAuthHelper itself needs Backend
            // and LocalUserHelper.
            runtimeRepositoryProvider =
              DoubleCheck.provider<RuntimeRepository>(Provider { RuntimeRepository(OffersRepository()) })
            // Every activity, fragment and dialog injector calls this provider. The first screen
            // injected therefore pays for building the chains behind all its inputs, unless
            // something already built them.
            viewModelFactoryProvider =
              DoubleCheck.provider<ViewModelFactory>(
                ViewModelModule_ProvideViewModelActFactoryFactory(viewModelModule, backendProvider,
                    localUserHelperProvider, deviceDataHelperProvider, locationHelperProvider,
                    biometricControllerProvider, clipProvider, inAuthHelperProvider,
                    smartLinkProcessorProvider, preferencesHelperProvider, remoteConfigProvider,
                    runtimeRepositoryProvider)
              )
            // Takes context, LocalUserHelper and Backend, all of which are assigned above.
            achHelperProvider =
              DoubleCheck.provider<AchHelper>(
                AppModule_ProvideAchHelperFactory(module, provideContextFactory,
                    localUserHelperProvider, backendProvider)
              )
            // Takes context, RemoteConfig, LocalUserHelper and ConsentManager. Only
            // HelpSupportActivity receives it.
            sfmcSupportChatProvider =
              DoubleCheck.provider<SfmcSupportChat>(
                AppModule_ProvideSfmcSupportChatFactory(module, provideContextFactory,
                    remoteConfigProvider, localUserHelperProvider, consentManagerProvider)
              )
            // Needs DeviceDataHelper on top of LocalUserHelper, Backend, analytics and context, so
            // it must follow deviceDataHelperProvider.
            brainTreeHelperProvider =
              DoubleCheck.provider<BrainTreeHelper>(
                BackendModule_ProvideBrainTreeHelperFactory(backendModule, localUserHelperProvider,
                    backendProvider, analyticsHelperProvider, provideContextFactory, deviceDataHelperProvider)
              )
            // Takes only the raw application.
            carAnalyticsHelperProvider =
              DoubleCheck.provider<CarAnalyticsHelper>(
                AppModule_ProvideCarAnalHelperFactory(module, instanceFactory)
              )
            // Built from the same uncached API factory and scope factory as the main manager. Only
            // ChevronCarService's injector reads this one.
            carServiceMaintenanceModeManagerProvider =
              DoubleCheck.provider<MaintenanceModeManager>(
                BackendModule_ProvideCarMaintenanceManagerFactory(backendModule,
                    provideMaintenanceModeApiFactory, provideAppScopeFactory)
              )
        }

        /**
         * Installs the application's android injector, so it must run before anything is injected
         * through that injector. It is meant to run once per application instance.
         */
        override fun inject(instance: ChevronApplication) = injectChevronApplication(instance)

        /**
         * Declared with Any?, so the cast below throws ClassCastException for anything that is not
         * a ChevronApplication. Nothing is returned.
         */
        private fun injectChevronApplication(instance: Any?) {
            val application = instance as ChevronApplication
            // Builds a Guava ImmutableMap of all 80 injector providers, keyed by target class and
            // in constructor order; buildOrThrow would throw IllegalArgumentException on a
            // repeated key. The second, string-keyed map is empty. The resulting
            // DispatchingAndroidInjector is set through DaggerApplication's members injector, so
            // ChevronApplication must be a DaggerApplication.
            DaggerApplication_MembersInjector.injectAndroidInjector(application, DispatchingAndroidInjector_Factory.newInstance<Any>(
                    ImmutableMap.builder<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>().put(StartActivity::class.java, this.startActivityInjector).put(StartWithPhoneActivity::class.java, this.startWithPhoneActivityInjector).put(StoreLocatorActivity::class.java, this.storeLocatorActivityInjector).put(HomeActivity::class.java, this.homeActivityInjector).put(HowItWorksActivity::class.java, this.howItWorksActivityInjector).put(CodeActivity::class.java, this.codeActivityInjector).put(BiometricActivity::class.java, this.biometricActivityInjector).put(FuelingDetailsActivity::class.java, this.fuelingDetailsActivityInjector).put(FuelingProcessActivity::class.java, this.fuelingProcessActivityInjector).put(ReceiptActivity::class.java, this.receiptActivityInjector).put(SettingsActivity::class.java, this.settingsActivityInjector).put(EnterNewPhoneActivity::class.java, this.enterNewPhoneActivityInjector).put(HelpSupportActivity::class.java, this.helpSupportActivityInjector).put(CreatePinActivity::class.java, this.createPinActivityInjector).put(PinAuthDialogFragment::class.java, this.pinAuthDialogFragmentInjector).put(EditPinCodeActivity::class.java, this.editPinCodeActivityInjector).put(OnboardingActivity::class.java, this.onboardingActivityInjector).put(FuelingPumpActivity::class.java, this.fuelingPumpActivityInjector).put(PaymentMethodsActivity::class.java, this.paymentMethodsActivityInjector).put(CheckMarkDialog::class.java, this.checkMarkDialogInjector).put(ContactActivity::class.java, this.contactActivityInjector).put(TransactionPollingService::class.java, this.transactionPollingServiceInjector).put(MyAccountActivity::class.java, this.myAccountActivityInjector).put(ConfirmPlccActivity::class.java, this.confirmPlccActivityInjector).put(VerifyPlccActivity::class.java, this.verifyPlccActivityInjector).put(LocationDialogFragment::class.java, this.locationDialogFragmentInjector).put(StoreLocatorFiltersDialog::class.java, this.storeLocatorFiltersDialogInjector).put(LoyaltyDialog::class.java, this.loyaltyDialogInjector).put(ReceiptsActivity::class.java, this.receiptsActivityInjector).put(ChevronCardsActivity::class.java, this.chevronCardsActivityInjector).put(DeepLinkActivity::class.java, this.deepLinkActivityInjector).put(MessageCenterActivity::class.java, this.messageCenterActivityInjector).put(SelectorActivity::class.java, this.selectorActivityInjector).put(RewardsListActivity::class.java, this.rewardsListActivityInjector).put(LinkRewardsActivity::class.java, this.linkRewardsActivityInjector).put(AddGiftCardActivity::class.java, this.addGiftCardActivityInjector).put(GiftCardDetailsActivity::class.java, this.giftCardDetailsActivityInjector).put(AddCreditCardActivity::class.java, this.addCreditCardActivityInjector).put(AddPaymentMethodActivity::class.java, this.addPaymentMethodActivityInjector).put(MaintenanceModeActivity::class.java, this.maintenanceModeActivityInjector).put(ReceiptsFiltersActivity::class.java, this.receiptsFiltersActivityInjector).put(FilterSelectPeriodActivity::class.java, this.filterSelectPeriodActivityInjector).put(PhoneWearableService::class.java, this.phoneWearableServiceInjector).put(WatchPromoActivity::class.java, this.watchPromoActivityInjector).put(DeleteAccountActivity::class.java, this.deleteAccountActivityInjector).put(WebContentActivity::class.java, this.webContentActivityInjector).put(WalletFragment::class.java, this.walletFragmentInjector).put(NotAtStationActivity::class.java, this.notAtStationActivityInjector).put(StoreDetailsActivity::class.java, this.storeDetailsActivityInjector).put(ErrorDialog::class.java, this.errorDialogInjector).put(CarWashDialog::class.java, this.carWashDialogInjector).put(PartnerServicesActivity::class.java, this.partnerServicesActivityInjector).put(MenuFragment::class.java, this.menuFragmentInjector).put(SelectPhoneNumberDialog::class.java, this.selectPhoneNumberDialogInjector).put(CompleteProfileActivity::class.java, this.completeProfileActivityInjector).put(AllDoneActivity::class.java, this.allDoneActivityInjector).put(OfferDetailsActivity::class.java, this.offerDetailsActivityInjector).put(BrowserSwitchActivity::class.java, this.browserSwitchActivityInjector).put(PermissionsPromptActivity::class.java, this.permissionsPromptActivityInjector).put(CaDeleteAccountActivity::class.java, this.caDeleteAccountActivityInjector).put(CaDeleteAccountConfirmDialog::class.java, this.caDeleteAccountConfirmDialogInjector).put(ContactFragment::class.java, this.contactFragmentInjector).put(ContactTopicFragment::class.java, this.contactTopicFragmentInjector).put(ContactRequestTypeFragment::class.java, this.contactRequestTypeFragmentInjector).put(ContactReplyDialog::class.java, this.contactReplyDialogInjector).put(EnterContactInfoActivity::class.java, this.enterContactInfoActivityInjector).put(SelectStationActivity::class.java, this.selectStationActivityInjector).put(CallSynchronyActivity::class.java, this.callSynchronyActivityInjector).put(StoreSelectorDialog::class.java, this.storeSelectorDialogInjector).put(LoyaltyRegionChangedDialog::class.java, this.loyaltyRegionChangedDialogInjector).put(PayInsideActivity::class.java, this.payInsideActivityInjector).put(PayQrActivity::class.java, this.payQrActivityInjector).put(TransactionCanceledDialog::class.java, this.transactionCanceledDialogInjector).put(PayMethodSelectorDialog::class.java, this.payMethodSelectorDialogInjector).put(ChevronCarService::class.java, this.chevronCarServiceInjector).put(AchTermsAndConditionsDialog::class.java, this.achTermsAndConditionsDialogInjector).put(AgreeForDialog::class.java, this.agreeForDialogInjector).put(RewardDetailsActivity::class.java, this.rewardDetailsActivityInjector).put(SurveysActivity::class.java, this.surveysActivityInjector).put(PromoCodeActivity::class.java, this.promoCodeActivityInjector).buildOrThrow(), ImmutableMap.of<String, javax.inject.Provider<AndroidInjector.Factory<*>>>()))
            // If nothing has been requested yet, this get() builds the manager, which pulls in
            // Backend and with it networking, storage and LocalUserHelper, all before the field is
            // set.
            application.maintenanceModeObserver = this.maintenanceModeManagerProvider.get() as MaintenanceModeManager
            // RemoteConfig needs no other binding, so on first use this builds only itself.
            application.remoteConfig = this.remoteConfigProvider.get() as RemoteConfig
            // Returns a cached instance. If the Backend build above already requested
            // LocalUserHelper, this is that same object.
            application.userHelper = this.localUserHelperProvider.get() as LocalUserHelper
        }
    }

    /**
     * Fills the seven base-activity fields of one PromoCodeActivity. It keeps only the component
     * reference, so creating one per injection costs a single small object.
     */
    class PromoCodeActivitySubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributePromoCodeActivity.PromoCodeActivitySubcomponent {
        /**
         * Forces the nullable parameter to non-null, so a null activity throws
         * NullPointerException before any field is set.
         */
        override fun inject(activity: PromoCodeActivity?) {
            injectPromoCodeActivity(activity!!)
        }

        /**
         * Sets fields in a fixed order, starting with locationHelper; inject ignores the return
         * value. The viewModelFactory get() can be the slow step the first time, because it needs
         * the Backend and InAuthHelper chains.
         */
        private fun injectPromoCodeActivity(instance: PromoCodeActivity?): PromoCodeActivity? {
            instance!!.locationHelper = appComponentImpl.locationHelperProvider!!.get()
            instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider!!.get()
            instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
            instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider!!.get()
            instance.inAuthHelper = appComponentImpl.inAuthHelperProvider!!.get()
            instance.networkClientProvider = appComponentImpl.networkClientProviderProvider!!.get()
            instance.prefs = appComponentImpl.preferencesHelperProvider!!.get()
            return instance
        }
    }

    /**
     * Sets the same seven fields, in the same order, as the PromoCodeActivity injector.
     */
    class SurveysActivitySubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributeSurveysActivity.SurveysActivitySubcomponent {
        /**
         * A null activity fails at the non-null assertion before any provider is touched.
         */
        override fun inject(activity: SurveysActivity?) {
            injectSurveysActivity(activity!!)
        }

        /**
         * If any get() throws while building its object, the fields assigned before it stay set
         * and the rest stay unset.
         */
        private fun injectSurveysActivity(instance: SurveysActivity?): SurveysActivity? {
            instance!!.locationHelper = appComponentImpl.locationHelperProvider!!.get()
            instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider!!.get()
            instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
            instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider!!.get()
            instance.inAuthHelper = appComponentImpl.inAuthHelperProvider!!.get()
            instance.networkClientProvider = appComponentImpl.networkClientProviderProvider!!.get()
            instance.prefs = appComponentImpl.preferencesHelperProvider!!.get()
            return instance
        }
    }

    /**
     * Fills RewardDetailsActivity with the base-activity fields. Its factory is reached through a
     * provider class rather than a lambda.
     */
    class RewardDetailsActivitySubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributeRewardDetailsActivity.RewardDetailsActivitySubcomponent {
        override fun inject(activity: RewardDetailsActivity?) {
            injectRewardDetailsActivity(activity!!)
        }

        /**
         * locationHelper's first get() builds it from context and preferences, and later
         * injections reuse that instance.
         */
        private fun injectRewardDetailsActivity(instance: RewardDetailsActivity?): RewardDetailsActivity? {
            instance!!.locationHelper = appComponentImpl.locationHelperProvider!!.get()
            instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider!!.get()
            instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
            instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider!!.get()
            instance.inAuthHelper = appComponentImpl.inAuthHelperProvider!!.get()
            instance.networkClientProvider = appComponentImpl.networkClientProviderProvider!!.get()
            instance.prefs = appComponentImpl.preferencesHelperProvider!!.get()
            return instance
        }
    }

    /**
     * Dialog injectors set only three fields: viewModelFactory, analyticsHelper and
     * maintenanceModeManager. Location, networking, preferences and InAuthHelper are left out.
     */
    class AgreeForDialogSubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributePrivacyPolicyChangedDialog.AgreeForDialogSubcomponent {
        override fun inject(fragment: AgreeForDialog?) {
            injectAgreeForDialog(fragment!!)
        }

        /**
         * analyticsHelper here is the same instance given to every other injected class.
         */
        private fun injectAgreeForDialog(instance: AgreeForDialog?): AgreeForDialog? {
            instance!!.viewModelFactory = appComponentImpl.viewModelFactoryProvider!!.get()
            instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
            instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider!!.get()
            return instance
        }
    }

    /**
     * Another three-field dialog injector, identical in shape to the AgreeForDialog injector.
     */
    class AchTermsAndConditionsDialogSubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributeAchTermsAndConditionsDialog.AchTermsAndConditionsDialogSubcomponent {
        override fun inject(fragment: AchTermsAndConditionsDialog?) {
            injectAchTermsAndConditionsDialog(fragment!!)
        }

        /**
         * maintenanceModeManager is the main manager, not the one reserved for ChevronCarService.
         */
        private fun injectAchTermsAndConditionsDialog(instance: AchTermsAndConditionsDialog?): AchTermsAndConditionsDialog? {
            instance!!.viewModelFactory = appComponentImpl.viewModelFactoryProvider!!.get()
            instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
            instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider!!.get()
            return instance
        }
    }

    /**
     * Fills a service, so it sets neither viewModelFactory nor locationHelper. Instead it gets
     * Backend itself, both analytics helpers, the second maintenance manager, the application
     * scope and notifications.
     */
    class ChevronCarServiceSubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributeChevronCarServiceInjector.ChevronCarServiceSubcomponent {
        /**
         * Asserts the service is non-null before delegating; a null throws NullPointerException.
         */
        override fun inject(service: ChevronCarService?) {
            injectChevronCarService(service!!)
        }

        /**
         * Assignment order decides what a failure leaves behind. The appScope check comes seventh,
         * so a null scope leaves the six fields above it set and appScope and notifications unset.
         */
        private fun injectChevronCarService(instance: ChevronCarService?): ChevronCarService? {
            instance!!.localUserHelper = appComponentImpl.localUserHelperProvider!!.get()
            instance.backend = appComponentImpl.backendProvider!!.get()
            instance.inAuthHelper = appComponentImpl.inAuthHelperProvider!!.get()
            instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
            // CarAnalyticsHelper is built from the application alone and reaches no other class.
            instance.carAnalyticsHelper = appComponentImpl.carAnalyticsHelperProvider!!.get()
            // Receives carServiceMaintenanceModeManagerProvider's instance, not the one that the
            // application and the screens observe.
            instance.maintenanceModeObserver = appComponentImpl.carServiceMaintenanceModeManagerProvider!!.get()
            // The application scope is taken straight from the application instance
            val application: Application = appComponentImpl.application
            // Requires the application to be a BaseChevronApplication. Otherwise the cast throws
            // ClassCastException and appScope stays unset.
            val applicationScope = (application as BaseChevronApplication).appScope
            // Throws NullPointerException if appScope is null.
            Preconditions.checkNotNullFromProvides(applicationScope)
            instance.appScope = applicationScope
            // The field here is named notifications, unlike notificationsHelper on the other
            // services.
            instance.notifications = appComponentImpl.notificationsHelperProvider!!.get()
            return instance
        }
    }

    /**
     * Three-field dialog injector for PayMethodSelectorDialog.
     */
    class PayMethodSelectorDialogSubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributePayMethodSelectorDialog.PayMethodSelectorDialogSubcomponent {
        override fun inject(fragment: PayMethodSelectorDialog?) {
            injectPayMethodSelectorDialog(fragment!!)
        }

        /**
         * A null fragment fails at the non-null assertion in inject before this runs, so this
         * method never sees null.
         */
        private fun injectPayMethodSelectorDialog(instance: PayMethodSelectorDialog?): PayMethodSelectorDialog? {
            instance!!.viewModelFactory = appComponentImpl.viewModelFactoryProvider!!.get()
            instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
            instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider!!.get()
            return instance
        }
    }

    /**
     * Three-field dialog injector. Nothing in it is specific to TransactionCanceledDialog beyond
     * its type.
     */
    class TransactionCanceledDialogSubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributeTransactionCanceledDialog.TransactionCanceledDialogSubcomponent {
        override fun inject(fragment: TransactionCanceledDialog?) {
            injectTransactionCanceledDialog(fragment!!)
        }

        /**
         * The instance is returned, but inject discards the result.
         */
        private fun injectTransactionCanceledDialog(instance: TransactionCanceledDialog?): TransactionCanceledDialog? {
            instance!!.viewModelFactory = appComponentImpl.viewModelFactoryProvider!!.get()
            instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
            instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider!!.get()
            return instance
        }
    }

    /**
     * Seven base-activity fields for PayQrActivity. Unlike PayInsideActivity, it gets no payment
     * helpers.
     */
    class PayQrActivitySubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributePayQrActivity.PayQrActivitySubcomponent {
        override fun inject(activity: PayQrActivity?) {
            injectPayQrActivity(activity!!)
        }

        /**
         * networkClientProvider's first get() builds HeaderController, TokensHolder and BoxStore
         * if they do not exist yet.
         */
        private fun injectPayQrActivity(instance: PayQrActivity?): PayQrActivity? {
            instance!!.locationHelper = appComponentImpl.locationHelperProvider!!.get()
            instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider!!.get()
            instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
            instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider!!.get()
            instance.inAuthHelper = appComponentImpl.inAuthHelperProvider!!.get()
            instance.networkClientProvider = appComponentImpl.networkClientProviderProvider!!.get()
            instance.prefs = appComponentImpl.preferencesHelperProvider!!.get()
            return instance
        }
    }

    /**
     * Sets the seven base fields plus gPayHelper and achHelper, nine fields in all.
     */
    class PayInsideActivitySubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributePayInsideActivity.PayInsideActivitySubcomponent {
            override fun inject(activity: PayInsideActivity?) {
                injectPayInsideActivity(activity!!)
            }

            /**
             * GPay and ACH are set last, after the base fields. AchHelper's first get() needs
             * context, LocalUserHelper and Backend.
             */
            private fun injectPayInsideActivity(instance: PayInsideActivity?): PayInsideActivity? {
                instance!!.locationHelper = appComponentImpl.locationHelperProvider!!.get()
                instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider!!.get()
                instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
                instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider!!.get()
                instance.inAuthHelper = appComponentImpl.inAuthHelperProvider!!.get()
                instance.networkClientProvider = appComponentImpl.networkClientProviderProvider!!.get()
                instance.prefs = appComponentImpl.preferencesHelperProvider!!.get()
                // The same GPayHelper that LocalUserHelper was built with.
                instance.gPayHelper = appComponentImpl.gPayHelperProvider!!.get()
                // Cached after its first get(). The FuelingDetails and AddPaymentMethod activities
                // receive this same instance.
                instance.achHelper = appComponentImpl.achHelperProvider!!.get()
                return instance
            }
    }

    /**
     * Three-field dialog injector for LoyaltyRegionChangedDialog.
     */
    class LoyaltyRegionChangedDialogSubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributeLoyaltyRegionChangedDialog.LoyaltyRegionChangedDialogSubcomponent {
        override fun inject(fragment: LoyaltyRegionChangedDialog?) {
            injectLoyaltyRegionChangedDialog(fragment!!)
        }

        private fun injectLoyaltyRegionChangedDialog(instance: LoyaltyRegionChangedDialog?): LoyaltyRegionChangedDialog? {
            instance!!.viewModelFactory = appComponentImpl.viewModelFactoryProvider!!.get()
            instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
            instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider!!.get()
            return instance
        }
    }

    /**
     * Three-field dialog injector for StoreSelectorDialog.
     */
    class StoreSelectorDialogSubcomponentImpl(
        val appComponentImpl: AppComponentImpl,
    ) : ActivitiesInjectorModule_ContributeStoreSelectorDialog.StoreSelectorDialogSubcomponent {
            override fun inject(fragment: StoreSelectorDialog?) {
                injectStoreSelectorDialog(fragment!!)
            }

            private fun injectStoreSelectorDialog(instance: StoreSelectorDialog?): StoreSelectorDialog? {
                instance!!.viewModelFactory = appComponentImpl.viewModelFactoryProvider!!.get()
                instance.analyticsHelper = appComponentImpl.analyticsHelperProvider!!.get()
                instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider!!.get()
                return instance
            }
    }

  /**
   * Injector for CallSynchronyActivity, written with a constructor keyword and a let block. Its
   * fields match those of the other seven-field activity injectors.
   */
  class CallSynchronyActivitySubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeCallSynchronyActivity.CallSynchronyActivitySubcomponent {

    // Takes a non-null parameter, so Kotlin rejects null at the call boundary. let only scopes the
    // assignments to it, and its value is discarded.
    override fun inject(callSynchronyActivity: CallSynchronyActivity) {
      callSynchronyActivity.let {
        it.locationHelper = appComponent.locationHelperProvider.get()
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
        it.inAuthHelper = appComponent.inAuthHelperProvider.get()
        it.networkClientProvider = appComponent.networkClientProviderProvider.get()
        it.prefs = appComponent.preferencesHelperProvider.get()
      }
    }
  }

  /**
   * Seven base-activity fields for SelectStationActivity. The component reference is named
   * appComponent in this group of injectors.
   */
  class SelectStationActivitySubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeSelectStationActivity.SelectStationActivitySubcomponent {

    // No return value. The providers are read directly from appComponent.
    override fun inject(selectStationActivity: SelectStationActivity) {
      selectStationActivity.let {
        it.locationHelper = appComponent.locationHelperProvider.get()
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
        it.inAuthHelper = appComponent.inAuthHelperProvider.get()
        it.networkClientProvider = appComponent.networkClientProviderProvider.get()
        it.prefs = appComponent.preferencesHelperProvider.get()
      }
    }
  }

  /**
   * Seven base-activity fields for EnterContactInfoActivity.
   */
  class EnterContactInfoActivitySubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeEnterContactInfoActivity.EnterContactInfoActivitySubcomponent {

    // inAuthHelper's first get() builds Backend and LocalUserHelper if neither exists, since both
    // are its inputs.
    override fun inject(enterContactInfoActivity: EnterContactInfoActivity) {
      enterContactInfoActivity.let {
        it.locationHelper = appComponent.locationHelperProvider.get()
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
        it.inAuthHelper = appComponent.inAuthHelperProvider.get()
        it.networkClientProvider = appComponent.networkClientProviderProvider.get()
        it.prefs = appComponent.preferencesHelperProvider.get()
      }
    }
  }

  /**
   * Three-field dialog injector for ContactReplyDialog.
   */
  class ContactReplyDialogSubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeContactReplyDialog.ContactReplyDialogSubcomponent {

    override fun inject(contactReplyDialog: ContactReplyDialog) {
      contactReplyDialog.let {
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
      }
    }
  }

  /**
   * Three-field injector for ContactRequestTypeFragment. Fragments and dialogs get the same three
   * fields.
   */
  class ContactRequestTypeFragmentSubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeContactMessageTypeFragment.ContactRequestTypeFragmentSubcomponent {

    override fun inject(contactRequestTypeFragment: ContactRequestTypeFragment) {
      contactRequestTypeFragment.let {
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
      }
    }
  }

  /**
   * Three-field fragment injector for ContactTopicFragment.
   */
  class ContactTopicFragmentSubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeContactTopicFragment.ContactTopicFragmentSubcomponent {

    override fun inject(contactTopicFragment: ContactTopicFragment) {
      contactTopicFragment.let {
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
      }
    }
  }

  /**
   * Three-field fragment injector for ContactFragment.
   */
  class ContactFragmentSubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeContactFragment.ContactFragmentSubcomponent {

    override fun inject(contactFragment: ContactFragment) {
      contactFragment.let {
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
      }
    }
  }

  /**
   * Three-field dialog injector for CaDeleteAccountConfirmDialog.
   */
  class CaDeleteAccountConfirmDialogSubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeCaDeleteAccountConfirmDialog.CaDeleteAccountConfirmDialogSubcomponent {

    override fun inject(caDeleteAccountConfirmDialog: CaDeleteAccountConfirmDialog) {
      caDeleteAccountConfirmDialog.let {
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
      }
    }
  }

  /**
   * Seven base-activity fields for CaDeleteAccountActivity. It is separate from
   * DeleteAccountActivity's injector and has its own map entry.
   */
  class CaDeleteAccountActivitySubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeCaDeleteAccountActivity.CaDeleteAccountActivitySubcomponent {

    // The parameter type is CaDeleteAccountActivity, which is the type this subcomponent is
    // registered for. Passing any other activity fails with ClassCastException.
    override fun inject(deleteAccountActivity: CaDeleteAccountActivity) {
      // let only scopes the assignments. The order matches the other activity injectors.
      deleteAccountActivity.let {
        it.locationHelper = appComponent.locationHelperProvider.get()
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
        it.inAuthHelper = appComponent.inAuthHelperProvider.get()
        it.networkClientProvider = appComponent.networkClientProviderProvider.get()
        it.prefs = appComponent.preferencesHelperProvider.get()
      }
    }
  }

  /**
   * Seven base-activity fields for PermissionsPromptActivity.
   */
  class PermissionsPromptActivitySubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributePermissionsPromptActivity.PermissionsPromptActivitySubcomponent {

    // analyticsHelper's first get() builds NotificationsHelper and ConsentManager, and
    // ConsentManager in turn needs the scope, context, preferences and wear helper.
    override fun inject(permissionsPromptActivity: PermissionsPromptActivity) {
      permissionsPromptActivity.let {
        it.locationHelper = appComponent.locationHelperProvider.get()
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
        it.inAuthHelper = appComponent.inAuthHelperProvider.get()
        it.networkClientProvider = appComponent.networkClientProviderProvider.get()
        it.prefs = appComponent.preferencesHelperProvider.get()
      }
    }
  }

  /**
   * Sets only brainTreeHelper and prefs. BrowserSwitchActivity gets no view-model factory,
   * analytics helper or maintenance manager.
   */
  class BrowserSwitchActivitySubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeBrowserSwitchActivity.BrowserSwitchActivitySubcomponent {

    // brainTreeHelper's first get() needs LocalUserHelper, Backend, analytics, context and
    // DeviceDataHelper. This two-field injection can therefore still build a large part of the
    // graph.
    override fun inject(browserSwitchActivity: BrowserSwitchActivity) {
      browserSwitchActivity.let {
        it.brainTreeHelper = appComponent.brainTreeHelperProvider.get()
        it.prefs = appComponent.preferencesHelperProvider.get()
      }
    }
  }

  /**
   * Seven base-activity fields for OfferDetailsActivity.
   */
  class OfferDetailsActivitySubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeOfferDetailsActInjector.OfferDetailsActivitySubcomponent {

    override fun inject(offerDetailsActivity: OfferDetailsActivity) {
      offerDetailsActivity.let {
        it.locationHelper = appComponent.locationHelperProvider.get()
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
        it.inAuthHelper = appComponent.inAuthHelperProvider.get()
        it.networkClientProvider = appComponent.networkClientProviderProvider.get()
        it.prefs = appComponent.preferencesHelperProvider.get()
      }
    }
  }

  /**
   * Seven base-activity fields for AllDoneActivity.
   */
  class AllDoneActivitySubcomponentImpl
  constructor(val appComponent: AppComponentImpl)
      : ActivitiesInjectorModule_ContributeAllDoneActivityInjector.AllDoneActivitySubcomponent {

    override fun inject(allDoneActivity: AllDoneActivity) {
      allDoneActivity.let {
        it.locationHelper = appComponent.locationHelperProvider.get()
        it.viewModelFactory = appComponent.viewModelFactoryProvider.get()
        it.analyticsHelper = appComponent.analyticsHelperProvider.get()
        it.maintenanceModeManager = appComponent.maintenanceModeManagerProvider.get()
        it.inAuthHelper = appComponent.inAuthHelperProvider.get()
        it.networkClientProvider = appComponent.networkClientProviderProvider.get()
        it.prefs = appComponent.preferencesHelperProvider.get()
      }
    }
  }

  /**
   * Assigns through the BaseChevronActivity<*> view of the instance, so only fields declared on
   * that base type are set. The casts repeat types that the providers already have.
   */
  class CompleteProfileActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeCompleteYourProfileActivityInjector.CompleteProfileActivitySubcomponent
  {
    // Non-null parameter, and nothing is returned.
    override fun inject(instance: CompleteProfileActivity) {
      val activity: BaseChevronActivity<*> = instance
      activity.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
      activity.maintenanceModeManager =
          appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get() as InAuthHelper
      activity.networkClientProvider =
          appComponentImpl.networkClientProviderProvider.get() as NetworkClientProvider
      activity.prefs = appComponentImpl.preferencesHelperProvider.get() as PreferencesHelper
    }
  }

  /**
   * Assigns through BaseChevronDialogFragment<*> and sets the three dialog fields.
   */
  class SelectPhoneNumberDialogSubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeSelectPhoneNumberDialog.SelectPhoneNumberDialogSubcomponent
  {
    override fun inject(instance: SelectPhoneNumberDialog) {
      val fragment: BaseChevronDialogFragment<*> = instance
      fragment.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
      fragment.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
      fragment.maintenanceModeManager =
          appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
    }
  }

  /**
   * Assigns through BaseChevronFragment<*>. Fragments and dialog fragments get the same three
   * fields, but from different base types.
   */
  class MenuFragmentSubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeMenuFragmentInjector.MenuFragmentSubcomponent {
    override fun inject(instance: MenuFragment) {
      val fragment: BaseChevronFragment<*> = instance
      fragment.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
      fragment.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
      fragment.maintenanceModeManager =
          appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
    }
  }

  /**
   * Seven base fields for PartnerServicesActivity, assigned through BaseChevronActivity<*>.
   */
  class PartnerServicesActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributePartnerServicesActivityInjector.PartnerServicesActivitySubcomponent
  {
    override fun inject(instance: PartnerServicesActivity) {
      val activity: BaseChevronActivity<*> = instance
      activity.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
      activity.maintenanceModeManager =
          appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get() as InAuthHelper
      activity.networkClientProvider =
          appComponentImpl.networkClientProviderProvider.get() as NetworkClientProvider
      activity.prefs = appComponentImpl.preferencesHelperProvider.get() as PreferencesHelper
    }
  }

  /**
   * Three dialog fields for CarWashDialog, assigned through BaseChevronDialogFragment<*>.
   */
  class CarWashDialogSubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeCarWashDialogInjector.CarWashDialogSubcomponent {
    override fun inject(instance: CarWashDialog) {
      val fragment: BaseChevronDialogFragment<*> = instance
      fragment.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
      fragment.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
      fragment.maintenanceModeManager =
          appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
    }
  }

  /**
   * Same shape as the CarWashDialog injector, for ErrorDialog.
   */
  class ErrorDialogSubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeErrorDialogInjector.ErrorDialogSubcomponent {
    override fun inject(instance: ErrorDialog) {
      val fragment: BaseChevronDialogFragment<*> = instance
      fragment.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
      fragment.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
      fragment.maintenanceModeManager =
          appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
    }
  }

  /**
   * Seven base fields for StoreDetailsActivity.
   */
  class StoreDetailsActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeStoreDetailsActivityInjector.StoreDetailsActivitySubcomponent
  {
    override fun inject(instance: StoreDetailsActivity) {
      val activity: BaseChevronActivity<*> = instance
      activity.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
      activity.maintenanceModeManager =
          appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get() as InAuthHelper
      activity.networkClientProvider =
          appComponentImpl.networkClientProviderProvider.get() as NetworkClientProvider
      activity.prefs = appComponentImpl.preferencesHelperProvider.get() as PreferencesHelper
    }
  }

  /**
   * Seven base fields for NotAtStationActivity.
   */
  class NotAtStationActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeNotAtStationActivityInjector.NotAtStationActivitySubcomponent
  {
    override fun inject(instance: NotAtStationActivity) {
      val activity: BaseChevronActivity<*> = instance
      activity.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
      activity.maintenanceModeManager =
          appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get() as InAuthHelper
      activity.networkClientProvider =
          appComponentImpl.networkClientProviderProvider.get() as NetworkClientProvider
      activity.prefs = appComponentImpl.preferencesHelperProvider.get() as PreferencesHelper
    }
  }

  /**
   * Three fragment fields for WalletFragment, assigned through BaseChevronFragment<*>.
   */
  class WalletFragmentSubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeWalletFragmentInjector.WalletFragmentSubcomponent {
    override fun inject(instance: WalletFragment) {
      val fragment: BaseChevronFragment<*> = instance
      fragment.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
      fragment.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
      fragment.maintenanceModeManager =
          appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
    }
  }

  /**
   * Seven base fields for WebContentActivity.
   */
  class WebContentActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeWebContentActivityInjector.WebContentActivitySubcomponent
  {
    override fun inject(instance: WebContentActivity) {
      val activity: BaseChevronActivity<*> = instance
      activity.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
      activity.maintenanceModeManager =
          appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get() as InAuthHelper
      activity.networkClientProvider =
          appComponentImpl.networkClientProviderProvider.get() as NetworkClientProvider
      activity.prefs = appComponentImpl.preferencesHelperProvider.get() as PreferencesHelper
    }
  }

  /**
   * Seven base fields for DeleteAccountActivity. CaDeleteAccountActivity has its own injector.
   */
  class DeleteAccountActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeDeleteAccountActivityInjector.DeleteAccountActivitySubcomponent
  {
    override fun inject(instance: DeleteAccountActivity) {
      val activity: BaseChevronActivity<*> = instance
      activity.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
      activity.maintenanceModeManager =
          appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get() as InAuthHelper
      activity.networkClientProvider =
          appComponentImpl.networkClientProviderProvider.get() as NetworkClientProvider
      activity.prefs = appComponentImpl.preferencesHelperProvider.get() as PreferencesHelper
    }
  }

  /**
   * Seven base fields for WatchPromoActivity.
   */
  class WatchPromoActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeWatchPromoActivityInjector.WatchPromoActivitySubcomponent {
    override fun inject(instance: WatchPromoActivity) {
      val activity: BaseChevronActivity<*> = instance
      activity.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
      activity.maintenanceModeManager =
          appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get() as InAuthHelper
      activity.networkClientProvider =
          appComponentImpl.networkClientProviderProvider.get() as NetworkClientProvider
      activity.prefs = appComponentImpl.preferencesHelperProvider.get() as PreferencesHelper
    }
  }

  /**
   * Fills PhoneWearableService with analytics, user, preference, wear, InAuth and notification
   * helpers, plus seven API objects from Backend and the application scope. It sets no view-model
   * factory and no maintenance manager.
   */
  public class PhoneWearableServiceSubcomponentImpl(
    val appComponentImpl: AppComponentImpl,
  ) : ActivitiesInjectorModule_InjectWearableService.PhoneWearableServiceSubcomponent {
    /**
     * If a null check fails partway, for example on pinApi, then analyticsHelper, localUserHelper,
     * storeApi and authApi stay set and everything after them stays unset.
     */
    override fun inject(instance: PhoneWearableService) {
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.localUserHelper = appComponentImpl.localUserHelperProvider.get()
      // Each API is taken from a freshly provided Backend.
      val storesApi = appComponentImpl.backendProvider.get().storesApi
      // Each value read from the Backend, and appScope further down, passes through
      // Preconditions.checkNotNullFromProvides before it is stored. Values from the other
      // providers are assigned straight from get().
      Preconditions.checkNotNullFromProvides(storesApi)
      // The field is named storeApi, while the Backend property it comes from is storesApi.
      instance.storeApi = storesApi
      // backendProvider is a DoubleCheck, so this and every later backendProvider.get() in this
      // method return the same Backend. Only the property being read differs.
      val authApi = appComponentImpl.backendProvider.get().authApi
      Preconditions.checkNotNullFromProvides(authApi)
      instance.authApi = authApi
      val pinApi = appComponentImpl.backendProvider.get().pinApi
      Preconditions.checkNotNullFromProvides(pinApi)
      instance.pinApi = pinApi
      val pumpApi = appComponentImpl.backendProvider.get().pumpApi
      Preconditions.checkNotNullFromProvides(pumpApi)
      instance.pumpApi = pumpApi
      val payMethodsApi = appComponentImpl.backendProvider.get().payMethodsApi
      Preconditions.checkNotNullFromProvides(payMethodsApi)
      instance.payMethodsApi = payMethodsApi
      val rewardsApi = appComponentImpl.backendProvider.get().rewardsApi
      Preconditions.checkNotNullFromProvides(rewardsApi)
      instance.rewardsApi = rewardsApi
      // These three helper assignments sit between the API reads, and none of them is
      // null-checked.
      instance.prefs = appComponentImpl.preferencesHelperProvider.get()
      instance.wearHelper = appComponentImpl.wearHelperProvider.get()
      instance.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      // Read directly from Backend, not through provideMaintenanceModeApiFactory.
      val maintenanceModeApi = appComponentImpl.backendProvider.get().maintenanceModeApi
      Preconditions.checkNotNullFromProvides(maintenanceModeApi)
      instance.maintenanceModeApi = maintenanceModeApi
      // The cast requires a BaseChevronApplication; otherwise it throws ClassCastException before
      // appScope is set.
      val appScope = (appComponentImpl.application as BaseChevronApplication).appScope
      Preconditions.checkNotNullFromProvides(appScope)
      instance.appScope = appScope
      instance.notificationsHelper = appComponentImpl.notificationsHelperProvider.get()
    }
  }

  /**
   * Seven base fields for FilterSelectPeriodActivity, assigned without going through the base-type
   * view.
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

  /**
   * Seven base fields for ReceiptsFiltersActivity.
   */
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

  /**
   * Sets only two fields. The manager is the same singleton that the application holds as
   * maintenanceModeObserver.
   */
  public class MaintenanceModeActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl,
  ) : ActivitiesInjectorModule_ContributeMaintenanceModeActivityInjector.MaintenanceModeActivitySubcomponent {
    override fun inject(instance: MaintenanceModeActivity) {
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      instance.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  /**
   * Seven base fields plus brainTreeHelper and achHelper. Besides BrowserSwitchActivity, this is
   * the only activity given BrainTreeHelper.
   */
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
      // BrainTreeHelper's first get() pulls in DeviceDataHelper, which needs analytics and
      // RemoteConfig.
      instance.brainTreeHelper = appComponentImpl.brainTreeHelperProvider.get()
      instance.achHelper = appComponentImpl.achHelperProvider.get()
    }
  }

  /**
   * Seven base fields plus gPayHelper.
   */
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
      instance.gPayHelper = appComponentImpl.gPayHelperProvider.get()
    }
  }

  /**
   * Seven base fields for GiftCardDetailsActivity.
   */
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

  /**
   * Seven base fields for AddGiftCardActivity.
   */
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

  /**
   * Seven base fields for LinkRewardsActivity.
   */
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

  /**
   * Seven base fields for RewardsListActivity.
   */
  class RewardsListActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeRewardsListActivityInjector.RewardsListActivitySubcomponent
       {
    override fun inject(instance: RewardsListActivity) {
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
   * Seven base fields for SelectorActivity.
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

  /**
   * Seven base fields for MessageCenterActivity.
   */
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

  /**
   * Seven base fields for DeepLinkActivity.
   */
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

  /**
   * Seven base fields for ChevronCardsActivity.
   */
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

  /**
   * Seven base fields for ReceiptsActivity.
   */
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
   * Three dialog fields for LoyaltyDialog.
   */
  class LoyaltyDialogSubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeLoyaltyDialogInjector.LoyaltyDialogSubcomponent {
    override fun inject(instance: LoyaltyDialog) {
      instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
    }
  }

  /**
   * Three dialog fields for StoreLocatorFiltersDialog.
   */
  class StoreLocatorFiltersDialogSubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeStoreLocatorFiltersDialogInjector.StoreLocatorFiltersDialogSubcomponent
       {
    override fun inject(instance: StoreLocatorFiltersDialog) {
      instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
    }
  }

  /**
   * Three dialog fields for LocationDialogFragment.
   */
  class LocationDialogFragmentSubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeLocationDialogFragmentInjector.LocationDialogFragmentSubcomponent
       {
    override fun inject(instance: LocationDialogFragment) {
      instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
    }
  }

  /**
   * Seven base fields for VerifyPlccActivity.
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
   * Seven base fields for ConfirmPlccActivity.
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
   * Seven base fields for MyAccountActivity.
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


	/**
	 * Fills TransactionPollingService through its BaseTransactionPollingService type with two
	 * Backend APIs, seven helpers and the application scope.
	 */
	class TransactionPollingServiceSubcomponentImpl(
		val appComponentImpl: AppComponentImpl
	) : ActivitiesInjectorModule_ContributeTransactionPullingInjector.TransactionPollingServiceSubcomponent {
		override fun inject(instance: TransactionPollingService) {
			injectTransactionPollingService(instance)
		}

		/**
		 * Fields are reached through BaseTransactionPollingService, so they are declared on that
		 * base type. The instance is returned, and inject drops it.
		 */
		private fun injectTransactionPollingService(instance: TransactionPollingService): TransactionPollingService {
			val service: BaseTransactionPollingService = instance
			// backend and backend1 both come from the same DoubleCheck provider, so they are the
			// same Backend.
			val backend = appComponentImpl.backendProvider.get() as Backend
			val pumpApi: PumpApi = backend.pumpApi
			// Throws NullPointerException when pumpApi is null, before any field is set.
			Preconditions.checkNotNullFromProvides(pumpApi)
			service.pumpApi = pumpApi
			val backend1 = appComponentImpl.backendProvider.get() as Backend
			val rewardsApi: RewardsApi = backend1.rewardsApi
			// A null rewardsApi throws here, with pumpApi already set.
			Preconditions.checkNotNullFromProvides(rewardsApi)
			service.rewardsApi = rewardsApi
			service.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
			service.localUserHelper = appComponentImpl.localUserHelperProvider.get() as LocalUserHelper
			service.inAuthHelper = appComponentImpl.inAuthHelperProvider.get() as InAuthHelper
			service.preferencesHelper = appComponentImpl.preferencesHelperProvider.get() as PreferencesHelper
			service.wearHelper = appComponentImpl.wearHelperProvider.get() as WearHelper
			// The coroutine scope is owned by the application
			val appScope = (appComponentImpl.application as BaseChevronApplication).appScope
			// Throws NullPointerException if appScope is null. The cast above throws
			// ClassCastException first unless the application is a BaseChevronApplication.
			Preconditions.checkNotNullFromProvides(appScope)
			service.appScope = appScope
			service.notificationsHelper = appComponentImpl.notificationsHelperProvider.get() as NotificationsHelper
			// DeviceDataHelper reaches no other injected class directly.
			service.deviceDataHelper = appComponentImpl.deviceDataHelperProvider.get() as DeviceDataHelper
			return instance
		}
	}

	/**
	 * Seven base fields for ContactActivity, assigned through BaseChevronActivity<*>.
	 */
	class ContactActivitySubcomponentImpl(
		val appComponentImpl: AppComponentImpl
	) : ActivitiesInjectorModule_ContributeContactActInjector.ContactActivitySubcomponent {
		override fun inject(instance: ContactActivity) {
			injectContactActivity(instance)
		}

		private fun injectContactActivity(instance: ContactActivity): ContactActivity {
			val activity: BaseChevronActivity<*> = instance
			activity.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
			activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
			activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
			activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
			activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get() as InAuthHelper
			activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get() as NetworkClientProvider
			activity.prefs = appComponentImpl.preferencesHelperProvider.get() as PreferencesHelper
			return instance
		}
	}

	/**
	 * Three dialog fields for CheckMarkDialog, assigned through BaseChevronDialogFragment<*>.
	 */
	class CheckMarkDialogSubcomponentImpl(
		val appComponentImpl: AppComponentImpl
	) : ActivitiesInjectorModule_ContributeCheckMarkDialogFragmentInjector.CheckMarkDialogSubcomponent {
		override fun inject(instance: CheckMarkDialog) {
			injectCheckMarkDialog(instance)
		}

		private fun injectCheckMarkDialog(instance: CheckMarkDialog): CheckMarkDialog {
			val fragment: BaseChevronDialogFragment<*> = instance
			fragment.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
			fragment.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
			fragment.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
			return instance
		}
	}

	/**
	 * Seven base fields for PaymentMethodsActivity. It gets no payment helper beyond the base set.
	 */
	class PaymentMethodsActivitySubcomponentImpl(
		val appComponentImpl: AppComponentImpl
	) : ActivitiesInjectorModule_ContributePaymentMethodsActInjector.PaymentMethodsActivitySubcomponent {
		override fun inject(instance: PaymentMethodsActivity) {
			injectPaymentMethodsActivity(instance)
		}

		private fun injectPaymentMethodsActivity(instance: PaymentMethodsActivity): PaymentMethodsActivity {
			val activity: BaseChevronActivity<*> = instance
			activity.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
			activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
			activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
			activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
			activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get() as InAuthHelper
			activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get() as NetworkClientProvider
			activity.prefs = appComponentImpl.preferencesHelperProvider.get() as PreferencesHelper
			return instance
		}
	}

	/**
	 * Seven base fields for FuelingPumpActivity.
	 */
	class FuelingPumpActivitySubcomponentImpl(
		val appComponentImpl: AppComponentImpl
	) : ActivitiesInjectorModule_ContributeFuelingPumpActInjector.FuelingPumpActivitySubcomponent {
		override fun inject(instance: FuelingPumpActivity) {
			injectFuelingPumpActivity(instance)
		}

		private fun injectFuelingPumpActivity(instance: FuelingPumpActivity): FuelingPumpActivity {
			val activity: BaseChevronActivity<*> = instance
			activity.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
			activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
			activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
			activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
			activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get() as InAuthHelper
			activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get() as NetworkClientProvider
			activity.prefs = appComponentImpl.preferencesHelperProvider.get() as PreferencesHelper
			return instance
		}
	}

	/**
	 * Seven base fields for OnboardingActivity.
	 */
	class OnboardingActivitySubcomponentImpl(
		val appComponentImpl: AppComponentImpl
	) : ActivitiesInjectorModule_ContributeOnboardingActInjector.OnboardingActivitySubcomponent {
		override fun inject(instance: OnboardingActivity) {
			injectOnboardingActivity(instance)
		}

		private fun injectOnboardingActivity(instance: OnboardingActivity): OnboardingActivity {
			val activity: BaseChevronActivity<*> = instance
			activity.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
			activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
			activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
			activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
			activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get() as InAuthHelper
			activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get() as NetworkClientProvider
			activity.prefs = appComponentImpl.preferencesHelperProvider.get() as PreferencesHelper
			return instance
		}
	}

	/**
	 * Seven base fields for EditPinCodeActivity.
	 */
	class EditPinCodeActivitySubcomponentImpl(
		val appComponentImpl: AppComponentImpl
	) : ActivitiesInjectorModule_ContributeEditPinActInjector.EditPinCodeActivitySubcomponent {
		override fun inject(instance: EditPinCodeActivity) {
			injectEditPinCodeActivity(instance)
		}

		private fun injectEditPinCodeActivity(instance: EditPinCodeActivity): EditPinCodeActivity {
			val activity: BaseChevronActivity<*> = instance
			activity.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
			activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
			activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
			activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
			activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get() as InAuthHelper
			activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get() as NetworkClientProvider
			activity.prefs = appComponentImpl.preferencesHelperProvider.get() as PreferencesHelper
			return instance
		}
	}

	/**
	 * Three dialog fields for PinAuthDialogFragment.
	 */
	class PinAuthDialogFragmentSubcomponentImpl(
		val appComponentImpl: AppComponentImpl
	) : ActivitiesInjectorModule_ContributePinAuthDialogFragmentInjector.PinAuthDialogFragmentSubcomponent {
		override fun inject(instance: PinAuthDialogFragment) {
			injectPinAuthDialogFragment(instance)
		}

		private fun injectPinAuthDialogFragment(instance: PinAuthDialogFragment): PinAuthDialogFragment {
			val fragment: BaseChevronDialogFragment<*> = instance
			fragment.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
			fragment.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
			fragment.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
			return instance
		}
	}

	/**
	 * Seven base fields for CreatePinActivity.
	 */
	class CreatePinActivitySubcomponentImpl(
		val appComponentImpl: AppComponentImpl
	) : ActivitiesInjectorModule_ContributePinCodeActInjector.CreatePinActivitySubcomponent {
		override fun inject(instance: CreatePinActivity) {
			injectCreatePinActivity(instance)
		}

		private fun injectCreatePinActivity(instance: CreatePinActivity): CreatePinActivity {
			val activity: BaseChevronActivity<*> = instance
			activity.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
			activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
			activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
			activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
			activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get() as InAuthHelper
			activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get() as NetworkClientProvider
			activity.prefs = appComponentImpl.preferencesHelperProvider.get() as PreferencesHelper
			return instance
		}
	}

	/**
	 * Seven base fields plus supportChat. It assigns directly on HelpSupportActivity rather than
	 * through the base type.
	 */
	class HelpSupportActivitySubcomponentImpl(
		val appComponentImpl: AppComponentImpl
	) : ActivitiesInjectorModule_ContributeAboutActInjector.HelpSupportActivitySubcomponent {
		override fun inject(instance: HelpSupportActivity) {
			injectHelpSupportActivity(instance)
		}

		private fun injectHelpSupportActivity(instance: HelpSupportActivity): HelpSupportActivity {
			instance.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
			instance.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
			instance.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
			instance.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
			instance.inAuthHelper = appComponentImpl.inAuthHelperProvider.get() as InAuthHelper
			instance.networkClientProvider = appComponentImpl.networkClientProviderProvider.get() as NetworkClientProvider
			instance.prefs = appComponentImpl.preferencesHelperProvider.get() as PreferencesHelper
			// SfmcSupportChat's first get() needs context, RemoteConfig, LocalUserHelper and
			// ConsentManager.
			instance.supportChat = appComponentImpl.sfmcSupportChatProvider.get() as SfmcSupportChat
			return instance
		}
	}

	/**
	 * Seven base fields for EnterNewPhoneActivity.
	 */
	class EnterNewPhoneActivitySubcomponentImpl(
		val appComponentImpl: AppComponentImpl
	) : ActivitiesInjectorModule_ContributeEnterNewPhoneActInjector.EnterNewPhoneActivitySubcomponent {
		override fun inject(instance: EnterNewPhoneActivity) {
			injectEnterNewPhoneActivity(instance)
		}

		private fun injectEnterNewPhoneActivity(instance: EnterNewPhoneActivity): EnterNewPhoneActivity {
			val activity: BaseChevronActivity<*> = instance
			activity.locationHelper = appComponentImpl.locationHelperProvider.get() as LocationHelper
			activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get() as ViewModelFactory
			activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get() as AnalyticsHelper
			activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get() as MaintenanceModeManager
			activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get() as InAuthHelper
			activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get() as NetworkClientProvider
			activity.prefs = appComponentImpl.preferencesHelperProvider.get() as PreferencesHelper
			return instance
		}
	}


  /**
   * Seven base fields for SettingsActivity.
   */
  class SettingsActivitySubcomponentImpl(
      val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeSettingsActInjector.SettingsActivitySubcomponent {
    /**
     * An instance of any other type, or null, fails with an exception before any field is set.
     */
    override fun inject(activity: SettingsActivity) {
      activity.locationHelper = appComponentImpl.locationHelperProvider.get()
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      activity.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  /**
   * Seven base fields for ReceiptActivity.
   */
  class ReceiptActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeReceiptInjector.ReceiptActivitySubcomponent {
    override fun inject(activity: ReceiptActivity) {
      activity.locationHelper = appComponentImpl.locationHelperProvider.get()
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      activity.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  /**
   * Seven base fields for FuelingProcessActivity. Its factory comes from a provider class.
   */
  class FuelingProcessActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeFuelingInjector.FuelingProcessActivitySubcomponent {
    override fun inject(activity: FuelingProcessActivity) {
      activity.locationHelper = appComponentImpl.locationHelperProvider.get()
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      activity.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  /**
   * Seven base fields plus gPayHelper and achHelper, the same nine fields that PayInsideActivity
   * gets.
   */
  class FuelingDetailsActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeFuelingDetailsInjector.FuelingDetailsActivitySubcomponent {
    override fun inject(activity: FuelingDetailsActivity) {
      activity.locationHelper = appComponentImpl.locationHelperProvider.get()
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      activity.prefs = appComponentImpl.preferencesHelperProvider.get()
      // The same GPayHelper and AchHelper instances that PayInsideActivity receives.
      activity.gPayHelper = appComponentImpl.gPayHelperProvider.get()
      activity.achHelper = appComponentImpl.achHelperProvider.get()
    }
  }

  /**
   * Seven base fields for BiometricActivity. BiometricController reaches it only through
   * ViewModelFactory.
   */
  class BiometricActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeBiometricActInjector.BiometricActivitySubcomponent {
    override fun inject(activity: BiometricActivity) {
      activity.locationHelper = appComponentImpl.locationHelperProvider.get()
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      activity.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  /**
   * Seven base fields for CodeActivity.
   */
  class CodeActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeCodeActInjector.CodeActivitySubcomponent {
    override fun inject(activity: CodeActivity) {
      activity.locationHelper = appComponentImpl.locationHelperProvider.get()
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      activity.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  /**
   * Seven base fields for HowItWorksActivity.
   */
  class HowItWorksActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeHowItWorksActInjector.HowItWorksActivitySubcomponent {
    override fun inject(activity: HowItWorksActivity) {
      activity.locationHelper = appComponentImpl.locationHelperProvider.get()
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      activity.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  /**
   * Seven base fields plus coroutineScope and notificationsHelper. It is the only activity given
   * the application scope.
   */
  class HomeActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeHomeActInjector.HomeActivitySubcomponent {
    override fun inject(activity: HomeActivity) {
      activity.locationHelper = appComponentImpl.locationHelperProvider.get()
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      activity.prefs = appComponentImpl.preferencesHelperProvider.get()
      // The coroutine scope comes from the application object.
      val application = appComponentImpl.application
      // The cast requires a BaseChevronApplication, or it throws ClassCastException, leaving
      // coroutineScope and notificationsHelper unset while the seven base fields stay set.
      val applicationScope = (application as BaseChevronApplication).appScope
      // Throws NullPointerException on a null scope.
      Preconditions.checkNotNullFromProvides(applicationScope)
      activity.coroutineScope = applicationScope
      activity.notificationsHelper = appComponentImpl.notificationsHelperProvider.get()
    }
  }

  /**
   * Seven base fields for StoreLocatorActivity.
   */
  class StoreLocatorActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeMapsActInjector.StoreLocatorActivitySubcomponent {
    override fun inject(activity: StoreLocatorActivity) {
      activity.locationHelper = appComponentImpl.locationHelperProvider.get()
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      activity.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  /**
   * Seven base fields for StartWithPhoneActivity.
   */
  class StartWithPhoneActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeStartWithPhoneActInjector.StartWithPhoneActivitySubcomponent {
    override fun inject(activity: StartWithPhoneActivity) {
      activity.locationHelper = appComponentImpl.locationHelperProvider.get()
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      activity.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }

  /**
   * Seven base fields for StartActivity.
   */
  class StartActivitySubcomponentImpl(
    val appComponentImpl: AppComponentImpl
  ) : ActivitiesInjectorModule_ContributeStartActInjector.StartActivitySubcomponent {
    override fun inject(activity: StartActivity) {
      activity.locationHelper = appComponentImpl.locationHelperProvider.get()
      activity.viewModelFactory = appComponentImpl.viewModelFactoryProvider.get()
      activity.analyticsHelper = appComponentImpl.analyticsHelperProvider.get()
      activity.maintenanceModeManager = appComponentImpl.maintenanceModeManagerProvider.get()
      activity.inAuthHelper = appComponentImpl.inAuthHelperProvider.get()
      activity.networkClientProvider = appComponentImpl.networkClientProviderProvider.get()
      activity.prefs = appComponentImpl.preferencesHelperProvider.get()
    }
  }


    // Each factory rejects a null instance (non-null parameter) and creates the
    // matching subcomponent bound to the app component.

    class PromoCodeActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributePromoCodeActivity.PromoCodeActivitySubcomponent.Factory {
        /**
         * Ignores its argument. The impl is created holding only the component, and the same
         * instance is passed later to the returned injector's inject.
         */
        override fun create(instance: PromoCodeActivity): AndroidInjector<PromoCodeActivity> {
            return PromoCodeActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class SurveysActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeSurveysActivity.SurveysActivitySubcomponent.Factory {
        /**
         * Builds a new injector on every call. Nothing is cached, so repeated calls yield distinct
         * but equivalent injectors.
         */
        override fun create(instance: SurveysActivity): AndroidInjector<SurveysActivity> {
            return SurveysActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class RewardDetailsActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeRewardDetailsActivity.RewardDetailsActivitySubcomponent.Factory {
        /**
         * Reached through a provider class rather than a lambda, but creates its impl the same
         * way.
         */
        override fun create(instance: RewardDetailsActivity): AndroidInjector<RewardDetailsActivity> {
            return RewardDetailsActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class AgreeForDialogSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributePrivacyPolicyChangedDialog.AgreeForDialogSubcomponent.Factory {
        /**
         * Returns a dialog injector that sets three fields.
         */
        override fun create(instance: AgreeForDialog): AndroidInjector<AgreeForDialog> {
            return AgreeForDialogSubcomponentImpl(appComponentImpl)
        }
    }

    class AchTermsAndConditionsDialogSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeAchTermsAndConditionsDialog.AchTermsAndConditionsDialogSubcomponent.Factory {
        /**
         * Returns a three-field dialog injector. The instance argument is unused.
         */
        override fun create(instance: AchTermsAndConditionsDialog): AndroidInjector<AchTermsAndConditionsDialog> {
            return AchTermsAndConditionsDialogSubcomponentImpl(appComponentImpl)
        }
    }

    class ChevronCarServiceSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeChevronCarServiceInjector.ChevronCarServiceSubcomponent.Factory {
        /**
         * Returns the car service injector, the only one wired to the second maintenance manager.
         */
        override fun create(instance: ChevronCarService): AndroidInjector<ChevronCarService> {
            return ChevronCarServiceSubcomponentImpl(appComponentImpl)
        }
    }

    class PayMethodSelectorDialogSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributePayMethodSelectorDialog.PayMethodSelectorDialogSubcomponent.Factory {
        /**
         * Returns a new three-field dialog injector.
         */
        override fun create(instance: PayMethodSelectorDialog): AndroidInjector<PayMethodSelectorDialog> {
            return PayMethodSelectorDialogSubcomponentImpl(appComponentImpl)
        }
    }

    class TransactionCanceledDialogSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeTransactionCanceledDialog.TransactionCanceledDialogSubcomponent.Factory {
        /**
         * Returns a new three-field dialog injector.
         */
        override fun create(instance: TransactionCanceledDialog): AndroidInjector<TransactionCanceledDialog> {
            return TransactionCanceledDialogSubcomponentImpl(appComponentImpl)
        }
    }

    class PayQrActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributePayQrActivity.PayQrActivitySubcomponent.Factory {
        /**
         * Returns a seven-field activity injector.
         */
        override fun create(instance: PayQrActivity): AndroidInjector<PayQrActivity> {
            return PayQrActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class PayInsideActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributePayInsideActivity.PayInsideActivitySubcomponent.Factory {
        /**
         * Returns the nine-field PayInsideActivity injector.
         */
        override fun create(instance: PayInsideActivity): AndroidInjector<PayInsideActivity> {
            return PayInsideActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class LoyaltyRegionChangedDialogSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeLoyaltyRegionChangedDialog.LoyaltyRegionChangedDialogSubcomponent.Factory {
        /**
         * Returns a new three-field dialog injector.
         */
        override fun create(instance: LoyaltyRegionChangedDialog): AndroidInjector<LoyaltyRegionChangedDialog> {
            return LoyaltyRegionChangedDialogSubcomponentImpl(appComponentImpl)
        }
    }

    class StoreSelectorDialogSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeStoreSelectorDialog.StoreSelectorDialogSubcomponent.Factory {
        /**
         * Returns a new three-field dialog injector.
         */
        override fun create(instance: StoreSelectorDialog): AndroidInjector<StoreSelectorDialog> {
            return StoreSelectorDialogSubcomponentImpl(appComponentImpl)
        }
    }

    class CallSynchronyActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeCallSynchronyActivity.CallSynchronyActivitySubcomponent.Factory {
        /**
         * Returns the let-based CallSynchronyActivity injector.
         */
        override fun create(instance: CallSynchronyActivity): AndroidInjector<CallSynchronyActivity> {
            return CallSynchronyActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class SelectStationActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeSelectStationActivity.SelectStationActivitySubcomponent.Factory {
        /**
         * Returns a new activity injector for SelectStationActivity.
         */
        override fun create(instance: SelectStationActivity): AndroidInjector<SelectStationActivity> {
            return SelectStationActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class EnterContactInfoActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeEnterContactInfoActivity.EnterContactInfoActivitySubcomponent.Factory {
        /**
         * Returns a new activity injector for EnterContactInfoActivity.
         */
        override fun create(instance: EnterContactInfoActivity): AndroidInjector<EnterContactInfoActivity> {
            return EnterContactInfoActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class ContactReplyDialogSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeContactReplyDialog.ContactReplyDialogSubcomponent.Factory {
        /**
         * Returns a new dialog injector for ContactReplyDialog.
         */
        override fun create(instance: ContactReplyDialog): AndroidInjector<ContactReplyDialog> {
            return ContactReplyDialogSubcomponentImpl(appComponentImpl)
        }
    }

    class ContactRequestTypeFragmentSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeContactMessageTypeFragment.ContactRequestTypeFragmentSubcomponent.Factory {
        /**
         * Returns a new fragment injector for ContactRequestTypeFragment.
         */
        override fun create(instance: ContactRequestTypeFragment): AndroidInjector<ContactRequestTypeFragment> {
            return ContactRequestTypeFragmentSubcomponentImpl(appComponentImpl)
        }
    }

    class ContactTopicFragmentSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeContactTopicFragment.ContactTopicFragmentSubcomponent.Factory {
        /**
         * Returns a new fragment injector for ContactTopicFragment.
         */
        override fun create(instance: ContactTopicFragment): AndroidInjector<ContactTopicFragment> {
            return ContactTopicFragmentSubcomponentImpl(appComponentImpl)
        }
    }

    class ContactFragmentSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeContactFragment.ContactFragmentSubcomponent.Factory {
        /**
         * Returns a new fragment injector for ContactFragment.
         */
        override fun create(instance: ContactFragment): AndroidInjector<ContactFragment> {
            return ContactFragmentSubcomponentImpl(appComponentImpl)
        }
    }

    class CaDeleteAccountConfirmDialogSubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeCaDeleteAccountConfirmDialog.CaDeleteAccountConfirmDialogSubcomponent.Factory {
        /**
         * Returns a new dialog injector for CaDeleteAccountConfirmDialog.
         */
        override fun create(instance: CaDeleteAccountConfirmDialog): AndroidInjector<CaDeleteAccountConfirmDialog> {
            return CaDeleteAccountConfirmDialogSubcomponentImpl(appComponentImpl)
        }
    }

    class CaDeleteAccountActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeCaDeleteAccountActivity.CaDeleteAccountActivitySubcomponent.Factory {
        /**
         * Returns a new activity injector for CaDeleteAccountActivity.
         */
        override fun create(instance: CaDeleteAccountActivity): AndroidInjector<CaDeleteAccountActivity> {
            return CaDeleteAccountActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class PermissionsPromptActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributePermissionsPromptActivity.PermissionsPromptActivitySubcomponent.Factory {
        /**
         * Returns a new activity injector for PermissionsPromptActivity.
         */
        override fun create(instance: PermissionsPromptActivity): AndroidInjector<PermissionsPromptActivity> {
            return PermissionsPromptActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class BrowserSwitchActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeBrowserSwitchActivity.BrowserSwitchActivitySubcomponent.Factory {
        /**
         * Returns the two-field BrowserSwitchActivity injector.
         */
        override fun create(instance: BrowserSwitchActivity): AndroidInjector<BrowserSwitchActivity> {
            return BrowserSwitchActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class OfferDetailsActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeOfferDetailsActInjector.OfferDetailsActivitySubcomponent.Factory {
        /**
         * Returns a new activity injector for OfferDetailsActivity.
         */
        override fun create(instance: OfferDetailsActivity): AndroidInjector<OfferDetailsActivity> {
            return OfferDetailsActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class AllDoneActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeAllDoneActivityInjector.AllDoneActivitySubcomponent.Factory {
        /**
         * Returns a new activity injector for AllDoneActivity.
         */
        override fun create(instance: AllDoneActivity): AndroidInjector<AllDoneActivity> {
            return AllDoneActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class CompleteProfileActivitySubcomponentFactory(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeCompleteYourProfileActivityInjector.CompleteProfileActivitySubcomponent.Factory {
        /**
         * Returns a new activity injector for CompleteProfileActivity.
         */
        override fun create(instance: CompleteProfileActivity): AndroidInjector<CompleteProfileActivity> {
            return CompleteProfileActivitySubcomponentImpl(appComponentImpl)
        }
    }


    /**
     * Names the component and the impl by their DaggerAppComponent-qualified names. The types are
     * the same ones that the unqualified factories use.
     */
    class SelectPhoneNumberDialogSubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeSelectPhoneNumberDialog.SelectPhoneNumberDialogSubcomponent.Factory {

        /**
         * Returns a new three-field dialog injector.
         */
        override fun create(instance: SelectPhoneNumberDialog): AndroidInjector<SelectPhoneNumberDialog> {
            return DaggerAppComponent.SelectPhoneNumberDialogSubcomponentImpl(appComponentImpl)
        }
    }

    class MenuFragmentSubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeMenuFragmentInjector.MenuFragmentSubcomponent.Factory {

        /**
         * Returns a new three-field fragment injector.
         */
        override fun create(instance: MenuFragment): AndroidInjector<MenuFragment> {
            return DaggerAppComponent.MenuFragmentSubcomponentImpl(appComponentImpl)
        }
    }

    class PartnerServicesActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributePartnerServicesActivityInjector.PartnerServicesActivitySubcomponent.Factory {

        /**
         * Returns a new seven-field activity injector.
         */
        override fun create(instance: PartnerServicesActivity): AndroidInjector<PartnerServicesActivity> {
            return DaggerAppComponent.PartnerServicesActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class CarWashDialogSubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeCarWashDialogInjector.CarWashDialogSubcomponent.Factory {

        /**
         * Returns a new three-field dialog injector.
         */
        override fun create(instance: CarWashDialog): AndroidInjector<CarWashDialog> {
            return DaggerAppComponent.CarWashDialogSubcomponentImpl(appComponentImpl)
        }
    }

    class ErrorDialogSubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeErrorDialogInjector.ErrorDialogSubcomponent.Factory {

        /**
         * Returns a new three-field dialog injector.
         */
        override fun create(instance: ErrorDialog): AndroidInjector<ErrorDialog> {
            return DaggerAppComponent.ErrorDialogSubcomponentImpl(appComponentImpl)
        }
    }

    class StoreDetailsActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeStoreDetailsActivityInjector.StoreDetailsActivitySubcomponent.Factory {

        /**
         * Returns a new seven-field activity injector.
         */
        override fun create(instance: StoreDetailsActivity): AndroidInjector<StoreDetailsActivity> {
            return DaggerAppComponent.StoreDetailsActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class NotAtStationActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeNotAtStationActivityInjector.NotAtStationActivitySubcomponent.Factory {

        /**
         * Returns a new seven-field activity injector.
         */
        override fun create(instance: NotAtStationActivity): AndroidInjector<NotAtStationActivity> {
            return DaggerAppComponent.NotAtStationActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class WalletFragmentSubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeWalletFragmentInjector.WalletFragmentSubcomponent.Factory {

        /**
         * Returns a new three-field fragment injector.
         */
        override fun create(instance: WalletFragment): AndroidInjector<WalletFragment> {
            return DaggerAppComponent.WalletFragmentSubcomponentImpl(appComponentImpl)
        }
    }

    class WebContentActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeWebContentActivityInjector.WebContentActivitySubcomponent.Factory {

        /**
         * Returns a new seven-field activity injector.
         */
        override fun create(instance: WebContentActivity): AndroidInjector<WebContentActivity> {
            return DaggerAppComponent.WebContentActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class DeleteAccountActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeDeleteAccountActivityInjector.DeleteAccountActivitySubcomponent.Factory {

        /**
         * Returns a new seven-field activity injector.
         */
        override fun create(instance: DeleteAccountActivity): AndroidInjector<DeleteAccountActivity> {
            return DaggerAppComponent.DeleteAccountActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class WatchPromoActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeWatchPromoActivityInjector.WatchPromoActivitySubcomponent.Factory {

        /**
         * Returns a new seven-field activity injector.
         */
        override fun create(instance: WatchPromoActivity): AndroidInjector<WatchPromoActivity> {
            return DaggerAppComponent.WatchPromoActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class PhoneWearableServiceSubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_InjectWearableService.PhoneWearableServiceSubcomponent.Factory {

        /**
         * Returns the wearable service injector, which null-checks the values it reads from
         * Backend and the scope.
         */
        override fun create(instance: PhoneWearableService): AndroidInjector<PhoneWearableService> {
            return DaggerAppComponent.PhoneWearableServiceSubcomponentImpl(appComponentImpl)
        }
    }

    class FilterSelectPeriodActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_InjectReceiptBySelectedPeriod.FilterSelectPeriodActivitySubcomponent.Factory {

        /**
         * Returns a new seven-field activity injector.
         */
        override fun create(instance: FilterSelectPeriodActivity): AndroidInjector<FilterSelectPeriodActivity> {
            return DaggerAppComponent.FilterSelectPeriodActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class ReceiptsFiltersActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeReceiptsFiltersActivityInjector.ReceiptsFiltersActivitySubcomponent.Factory {

        /**
         * Returns a new seven-field activity injector.
         */
        override fun create(instance: ReceiptsFiltersActivity): AndroidInjector<ReceiptsFiltersActivity> {
            return DaggerAppComponent.ReceiptsFiltersActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class MaintenanceModeActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeMaintenanceModeActivityInjector.MaintenanceModeActivitySubcomponent.Factory {

        /**
         * Returns the two-field MaintenanceModeActivity injector.
         */
        override fun create(instance: MaintenanceModeActivity): AndroidInjector<MaintenanceModeActivity> {
            return DaggerAppComponent.MaintenanceModeActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class AddPaymentMethodActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeAddPaymentMethodActivityInjector.AddPaymentMethodActivitySubcomponent.Factory {

        /**
         * Returns the nine-field AddPaymentMethodActivity injector.
         */
        override fun create(instance: AddPaymentMethodActivity): AndroidInjector<AddPaymentMethodActivity> {
            return DaggerAppComponent.AddPaymentMethodActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class AddCreditCardActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeAddCreditCardActivityInjector.AddCreditCardActivitySubcomponent.Factory {

        /**
         * Returns the eight-field AddCreditCardActivity injector.
         */
        override fun create(instance: AddCreditCardActivity): AndroidInjector<AddCreditCardActivity> {
            return DaggerAppComponent.AddCreditCardActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class GiftCardDetailsActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeGiftCardDetailsInjector.GiftCardDetailsActivitySubcomponent.Factory {

        /**
         * Returns a new seven-field activity injector.
         */
        override fun create(instance: GiftCardDetailsActivity): AndroidInjector<GiftCardDetailsActivity> {
            return DaggerAppComponent.GiftCardDetailsActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class AddGiftCardActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeAddGiftCardActivityInjector.AddGiftCardActivitySubcomponent.Factory {

        /**
         * Returns a new seven-field activity injector.
         */
        override fun create(instance: AddGiftCardActivity): AndroidInjector<AddGiftCardActivity> {
            return DaggerAppComponent.AddGiftCardActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class LinkRewardsActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeLinkRewardsActivityInjector.LinkRewardsActivitySubcomponent.Factory {

        /**
         * Returns a new seven-field activity injector.
         */
        override fun create(instance: LinkRewardsActivity): AndroidInjector<LinkRewardsActivity> {
            return DaggerAppComponent.LinkRewardsActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class RewardsListActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeRewardsListActivityInjector.RewardsListActivitySubcomponent.Factory {

        /**
         * Returns a new seven-field activity injector.
         */
        override fun create(instance: RewardsListActivity): AndroidInjector<RewardsListActivity> {
            return DaggerAppComponent.RewardsListActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class SelectorActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeSelectorActivityInjector.SelectorActivitySubcomponent.Factory {

        /**
         * Returns a new seven-field activity injector.
         */
        override fun create(instance: SelectorActivity): AndroidInjector<SelectorActivity> {
            return DaggerAppComponent.SelectorActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class MessageCenterActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeMessageCenterActivityInjector.MessageCenterActivitySubcomponent.Factory {

        /**
         * Returns a new seven-field activity injector.
         */
        override fun create(instance: MessageCenterActivity): AndroidInjector<MessageCenterActivity> {
            return DaggerAppComponent.MessageCenterActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class DeepLinkActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeDeepLinkActivityInjector.DeepLinkActivitySubcomponent.Factory {

        /**
         * Returns a new seven-field activity injector.
         */
        override fun create(instance: DeepLinkActivity): AndroidInjector<DeepLinkActivity> {
            return DaggerAppComponent.DeepLinkActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class ChevronCardsActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeChevronCardsActivityInjector.ChevronCardsActivitySubcomponent.Factory {

        /**
         * Returns a new seven-field activity injector.
         */
        override fun create(instance: ChevronCardsActivity): AndroidInjector<ChevronCardsActivity> {
            return DaggerAppComponent.ChevronCardsActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class ReceiptsActivitySubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeReceiptsActivityInjector.ReceiptsActivitySubcomponent.Factory {

        /**
         * Returns a new seven-field activity injector.
         */
        override fun create(instance: ReceiptsActivity): AndroidInjector<ReceiptsActivity> {
            return DaggerAppComponent.ReceiptsActivitySubcomponentImpl(appComponentImpl)
        }
    }

    class LoyaltyDialogSubcomponentFactory(
        val appComponentImpl: DaggerAppComponent.AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeLoyaltyDialogInjector.LoyaltyDialogSubcomponent.Factory {

        /**
         * Returns a new three-field dialog injector.
         */
        override fun create(instance: LoyaltyDialog): AndroidInjector<LoyaltyDialog> {
            return DaggerAppComponent.LoyaltyDialogSubcomponentImpl(appComponentImpl)
        }
    }


    class StoreLocatorFiltersDialogSubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeStoreLocatorFiltersDialogInjector.StoreLocatorFiltersDialogSubcomponent.Factory {
      /**
       * Expression-bodied create. It behaves like the block-bodied factories and discards its
       * argument.
       */
      override fun create(instance: StoreLocatorFiltersDialog): AndroidInjector<StoreLocatorFiltersDialog> =
          StoreLocatorFiltersDialogSubcomponentImpl(appComponentImpl)

    }

    class LocationDialogFragmentSubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeLocationDialogFragmentInjector.LocationDialogFragmentSubcomponent.Factory {
      /**
       * Returns a new three-field dialog injector.
       */
      override fun create(instance: LocationDialogFragment): AndroidInjector<LocationDialogFragment> =
          LocationDialogFragmentSubcomponentImpl(appComponentImpl)

    }

    class VerifyPlccActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeVerifyPaymentCardActInjector.VerifyPlccActivitySubcomponent.Factory {
      /**
       * Returns a new seven-field activity injector.
       */
      override fun create(instance: VerifyPlccActivity): AndroidInjector<VerifyPlccActivity> =
          VerifyPlccActivitySubcomponentImpl(appComponentImpl)

    }

    class ConfirmPlccActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeConfirmPaymentCardActInjector.ConfirmPlccActivitySubcomponent.Factory {
      /**
       * Returns a new seven-field activity injector.
       */
      override fun create(instance: ConfirmPlccActivity): AndroidInjector<ConfirmPlccActivity> =
          ConfirmPlccActivitySubcomponentImpl(appComponentImpl)

    }

    class MyAccountActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeMyAccountActInjector.MyAccountActivitySubcomponent.Factory {
      /**
       * Returns a new seven-field activity injector.
       */
      override fun create(instance: MyAccountActivity): AndroidInjector<MyAccountActivity> =
          MyAccountActivitySubcomponentImpl(appComponentImpl)

    }

    class TransactionPollingServiceSubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeTransactionPullingInjector.TransactionPollingServiceSubcomponent.Factory {
      /**
       * Returns the polling service injector, which reads two APIs from Backend.
       */
      override fun create(instance: TransactionPollingService): AndroidInjector<TransactionPollingService> =
          TransactionPollingServiceSubcomponentImpl(appComponentImpl)

    }

    class ContactActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeContactActInjector.ContactActivitySubcomponent.Factory {
      /**
       * Returns a new seven-field activity injector.
       */
      override fun create(instance: ContactActivity): AndroidInjector<ContactActivity> =
          ContactActivitySubcomponentImpl(appComponentImpl)

    }

    class CheckMarkDialogSubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeCheckMarkDialogFragmentInjector.CheckMarkDialogSubcomponent.Factory {
      /**
       * Returns a new three-field dialog injector.
       */
      override fun create(instance: CheckMarkDialog): AndroidInjector<CheckMarkDialog> =
          CheckMarkDialogSubcomponentImpl(appComponentImpl)

    }

    class PaymentMethodsActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributePaymentMethodsActInjector.PaymentMethodsActivitySubcomponent.Factory {
      /**
       * Returns a new seven-field activity injector.
       */
      override fun create(instance: PaymentMethodsActivity): AndroidInjector<PaymentMethodsActivity> =
          PaymentMethodsActivitySubcomponentImpl(appComponentImpl)

    }

    class FuelingPumpActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeFuelingPumpActInjector.FuelingPumpActivitySubcomponent.Factory {
      /**
       * Returns a new seven-field activity injector.
       */
      override fun create(instance: FuelingPumpActivity): AndroidInjector<FuelingPumpActivity> =
          FuelingPumpActivitySubcomponentImpl(appComponentImpl)

    }

    class OnboardingActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeOnboardingActInjector.OnboardingActivitySubcomponent.Factory {
      /**
       * Returns a new seven-field activity injector.
       */
      override fun create(instance: OnboardingActivity): AndroidInjector<OnboardingActivity> =
          OnboardingActivitySubcomponentImpl(appComponentImpl)

    }

    class EditPinCodeActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeEditPinActInjector.EditPinCodeActivitySubcomponent.Factory {
      /**
       * Returns a new seven-field activity injector.
       */
      override fun create(instance: EditPinCodeActivity): AndroidInjector<EditPinCodeActivity> =
          EditPinCodeActivitySubcomponentImpl(appComponentImpl)

    }

    class PinAuthDialogFragmentSubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributePinAuthDialogFragmentInjector.PinAuthDialogFragmentSubcomponent.Factory {
      /**
       * Returns a new three-field dialog injector.
       */
      override fun create(instance: PinAuthDialogFragment): AndroidInjector<PinAuthDialogFragment> =
          PinAuthDialogFragmentSubcomponentImpl(appComponentImpl)

    }

    class CreatePinActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributePinCodeActInjector.CreatePinActivitySubcomponent.Factory {
      /**
       * Returns a new seven-field activity injector.
       */
      override fun create(instance: CreatePinActivity): AndroidInjector<CreatePinActivity> =
          CreatePinActivitySubcomponentImpl(appComponentImpl)

    }

    class HelpSupportActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeAboutActInjector.HelpSupportActivitySubcomponent.Factory {
      /**
       * Returns the injector that also sets supportChat.
       */
      override fun create(instance: HelpSupportActivity): AndroidInjector<HelpSupportActivity> =
          HelpSupportActivitySubcomponentImpl(appComponentImpl)

    }

    class EnterNewPhoneActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeEnterNewPhoneActInjector.EnterNewPhoneActivitySubcomponent.Factory {
      /**
       * Returns a new seven-field activity injector.
       */
      override fun create(instance: EnterNewPhoneActivity): AndroidInjector<EnterNewPhoneActivity> =
          EnterNewPhoneActivitySubcomponentImpl(appComponentImpl)

    }

    class SettingsActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeSettingsActInjector.SettingsActivitySubcomponent.Factory {
      /**
       * Returns a new seven-field activity injector.
       */
      override fun create(instance: SettingsActivity): AndroidInjector<SettingsActivity> =
          SettingsActivitySubcomponentImpl(appComponentImpl)

    }

    class ReceiptActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeReceiptInjector.ReceiptActivitySubcomponent.Factory {
      /**
       * Returns a new seven-field activity injector.
       */
      override fun create(instance: ReceiptActivity): AndroidInjector<ReceiptActivity> =
          ReceiptActivitySubcomponentImpl(appComponentImpl)

    }

    class FuelingProcessActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeFuelingInjector.FuelingProcessActivitySubcomponent.Factory {
      /**
       * Returns a new seven-field activity injector. The factory itself is reached through a
       * provider class.
       */
      override fun create(instance: FuelingProcessActivity): AndroidInjector<FuelingProcessActivity> =
          FuelingProcessActivitySubcomponentImpl(appComponentImpl)

    }

    class FuelingDetailsActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeFuelingDetailsInjector.FuelingDetailsActivitySubcomponent.Factory {
      /**
       * Returns the nine-field FuelingDetailsActivity injector. The factory is reached through a
       * provider class.
       */
      override fun create(instance: FuelingDetailsActivity): AndroidInjector<FuelingDetailsActivity> =
          FuelingDetailsActivitySubcomponentImpl(appComponentImpl)

    }

    class BiometricActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeBiometricActInjector.BiometricActivitySubcomponent.Factory {
      /**
       * Returns a new seven-field activity injector.
       */
      override fun create(instance: BiometricActivity): AndroidInjector<BiometricActivity> =
          BiometricActivitySubcomponentImpl(appComponentImpl)

    }

    class CodeActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeCodeActInjector.CodeActivitySubcomponent.Factory {
      /**
       * Returns a new seven-field activity injector.
       */
      override fun create(instance: CodeActivity): AndroidInjector<CodeActivity> =
          CodeActivitySubcomponentImpl(appComponentImpl)

    }

    class HowItWorksActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeHowItWorksActInjector.HowItWorksActivitySubcomponent.Factory {
      /**
       * Returns a new seven-field activity injector.
       */
      override fun create(instance: HowItWorksActivity): AndroidInjector<HowItWorksActivity> =
          HowItWorksActivitySubcomponentImpl(appComponentImpl)

    }

    class HomeActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeHomeActInjector.HomeActivitySubcomponent.Factory {
      /**
       * Returns the HomeActivity injector, the only activity injector that reads appScope.
       */
      override fun create(instance: HomeActivity): AndroidInjector<HomeActivity> =
          HomeActivitySubcomponentImpl(appComponentImpl)

    }

    class StoreLocatorActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeMapsActInjector.StoreLocatorActivitySubcomponent.Factory {
      /**
       * Returns a new seven-field activity injector.
       */
      override fun create(instance: StoreLocatorActivity): AndroidInjector<StoreLocatorActivity> =
          StoreLocatorActivitySubcomponentImpl(appComponentImpl)

    }

    class StartWithPhoneActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeStartWithPhoneActInjector.StartWithPhoneActivitySubcomponent.Factory {
      /**
       * Returns a new seven-field activity injector.
       */
      override fun create(instance: StartWithPhoneActivity): AndroidInjector<StartWithPhoneActivity> =
          StartWithPhoneActivitySubcomponentImpl(appComponentImpl)

    }

    class StartActivitySubcomponentFactory(
      val appComponentImpl: AppComponentImpl
    ) : ActivitiesInjectorModule_ContributeStartActInjector.StartActivitySubcomponent.Factory {
      /**
       * Returns a new seven-field activity injector. StartActivity is the first key in the
       * dispatch map.
       */
      override fun create(instance: StartActivity): AndroidInjector<StartActivity> =
          StartActivitySubcomponentImpl(appComponentImpl)

    }
}
