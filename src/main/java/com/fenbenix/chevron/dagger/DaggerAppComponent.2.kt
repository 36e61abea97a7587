package com.fenbenix.chevron.dagger

import android.app.Application
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Provider

@DaggerGenerated
class DaggerAppComponent {
    /**
     * Holds one provider per injector and one per application binding. Property initializers run
     * before the constructor body, so the injector objects created in initializers receive a
     * `this` whose other fields are still unassigned.
     */
    class AppComponentImpl : AppComponent {
        val backendModule: BackendModule

        val application: Application

        /**
         * Created before backendModule, application and every binding provider are set. The object
         * may keep the reference, but it must not read those fields until construction has
         * finished.
         */
        val injectorProvider1: Provider<*> = AppComponentImpl1(this)

        val injectorProvider2: Provider<*> = AppComponentImpl2(this)

        val injectorProvider3: Provider<*> = AppComponentImpl3(this)

        /**
         * Assigned in the constructor body before any binding provider is set. The same rule as
         * for the initialized injectors applies: the reference may be kept, but the bindings are
         * not yet readable.
         */
        val homeActivityInjector: Provider<*>

        val howItWorksActivityInjector: Provider<*>

        val codeActivityInjector: Provider<*>

        val biometricActivityInjector: Provider<*>

        val fuelingDetailsActivityInjector: Provider<*>

        val fuelingProcessActivityInjector: Provider<*>

        val injectorProvider10: Provider<*> = AppComponentImpl10(this)

        val injectorProvider11: Provider<*> = AppComponentImpl11(this)

        val injectorProvider12: Provider<*> = AppComponentImpl12(this)

        val helpSupportActivityInjector: Provider<*>

        val injectorProvider14: Provider<*> = AppComponentImpl14(this)

        val pinAuthDialogFragmentInjector: Provider<*>

        val editPinCodeActivityInjector: Provider<*>

        val onboardingActivityInjector: Provider<*>

        val fuelingPumpActivityInjector: Provider<*>

        val paymentMethodsActivityInjector: Provider<*>

        val injectorProvider20: Provider<*> = AppComponentImpl20(this)

        val contactActivityInjector: Provider<*>

        val injectorProvider22: Provider<*> = AppComponentImpl22(this)

        val myAccountActivityInjector: Provider<*>

        val confirmPlccActivityInjector: Provider<*>

        val injectorProvider25: Provider<*> = AppComponentImpl25(this)

        val locationDialogFragmentInjector: Provider<*>

        val injectorProvider27: Provider<*> = AppComponentImpl27(this)

        val loyaltyDialogInjector: Provider<*>

        val injectorProvider29: Provider<*> = AppComponentImpl29(this)

        val chevronCardsActivityInjector: Provider<*>

        val deepLinkActivityInjector: Provider<*>

        val messageCenterActivityInjector: Provider<*>

        val injectorProvider33: Provider<*> = AppComponentImpl33(this)

        val injectorProvider34: Provider<*> = AppComponentImpl34(this)

        val linkRewardsActivityInjector: Provider<*>

        val addGiftCardActivityInjector: Provider<*>

        val giftCardDetailsActivityInjector: Provider<*>

        val addCreditCardActivityInjector: Provider<*>

        val addPaymentMethodActivityInjector: Provider<*>

        val maintenanceModeActivityInjector: Provider<*>

        val injectorProvider41: Provider<*> = AppComponentImpl41(this)

        val filterSelectPeriodActivityInjector: Provider<*>

        val phoneWearableServiceInjector: Provider<*>

        val injectorProvider44: Provider<*> = AppComponentImpl44(this)

        val injectorProvider45: Provider<*> = AppComponentImpl45(this)

        val injectorProvider46: Provider<*> = AppComponentImpl46(this)

        val injectorProvider47: Provider<*> = AppComponentImpl47(this)

        val notAtStationActivityInjector: Provider<*>

        val injectorProvider49: Provider<*> = AppComponentImpl49(this)

        val errorDialogInjector: Provider<*>

        val carWashDialogInjector: Provider<*>

        val partnerServicesActivityInjector: Provider<*>

        val menuFragmentInjector: Provider<*>

        val injectorProvider54: Provider<*> = AppComponentImpl54(this)

        val completeProfileActivityInjector: Provider<*>

        val allDoneActivityInjector: Provider<*>

        val offerDetailsActivityInjector: Provider<*>

        val browserSwitchActivityInjector: Provider<*>

        val permissionsPromptActivityInjector: Provider<*>

        val caDeleteAccountActivityInjector: Provider<*>

        val injectorProvider61: Provider<*> = AppComponentImpl61(this)

        val contactFragmentInjector: Provider<*>

        val contactTopicFragmentInjector: Provider<*>

        val contactRequestTypeFragmentInjector: Provider<*>

        val contactReplyDialogInjector: Provider<*>

        val enterContactInfoActivityInjector: Provider<*>

        val injectorProvider67: Provider<*> = AppComponentImpl67(this)

        val callSynchronyActivityInjector: Provider<*>

        val injectorProvider69: Provider<*> = AppComponentImpl69(this)

        private val loyaltyRegionChangedDialogInjector: Provider<*>

        private val payInsideActivityInjector: Provider<*>

        private val injectorProvider72: Provider<*> = AppComponentImpl72(this)

        private val injectorProvider73: Provider<*> = AppComponentImpl73(this)

        private val injectorProvider74: Provider<*> = AppComponentImpl74(this)

        val injectorProvider75: Provider<*> = AppComponentImpl75(this)

        private val injectorProvider76: Provider<*> = AppComponentImpl76(this)

        private val injectorProvider77: Provider<*> = AppComponentImpl77(this)

        private val injectorProvider78: Provider<*> = AppComponentImpl78(this)

        private val injectorProvider79: Provider<*> = AppComponentImpl79(this)

        private val injectorProvider80: Provider<*> = AppComponentImpl80(this)

        /**
         * Wraps the constructor's application so that factories can depend on it. Every get()
         * returns that same instance.
         */
        private val instanceFactory: InstanceFactory<Application>

        /**
         * Not wrapped in DoubleCheck, so each get() calls the module's context method again
         * instead of caching the result.
         */
        private val provideContextFactory: BackendModule_ProvideContextFactory

        /**
         * Shared by the token holder and the three boxes. Because of DoubleCheck, they all see one
         * BoxStore per component.
         */
        private val boxStoreProvider: Provider<BoxStore>

        private val tokensHolderProvider: Provider<TokensHolder>

        private val headerControllerProvider: Provider<HeaderController>

        private val preferencesHelperProvider: Provider<PreferencesHelper>

        private val networkClientProvider: Provider<RestClientProvider>

        private val userBoxProvider: Provider<UserBox>

        private val payMethodsBoxProvider: Provider<PayMethodsBox>

        private val rewardsBoxProvider: Provider<RewardsBox>

        private val objectBoxWrapperProvider: Provider<ObjectBoxWrapper>

        private val notificationsHelperProvider: Provider<NotificationsHelper>

        private val analHelperProvider: Provider<AnalHelper>

        /**
         * Also unscoped. Each dependent that calls get() triggers a fresh call to the module
         * method, so LocalUserHelper and the two maintenance managers each receive whatever their
         * own call returns.
         */
        private val provideAppScopeFactory: BackendModule_ProvideAppScopeFactory

        private val gPayHelperProvider: Provider<GPayHelper>

        private val wearHelperProvider: Provider<WearHelper>

        private val localUserHelperProvider: Provider<LocalUserHelper>

        private val backendProvider: Provider<Backend>

        /**
         * Unscoped and built on backendProvider. Each get() first resolves the Backend singleton
         * and then asks the module again.
         */
        private val provideMaintenanceModeApiFactory: BackendModule_ProvideMaintenanceModeApiFactory

        private val mobileMaintenanceManagerProvider: Provider<MobileMaintenanceManager>

        private val remoteConfigProvider: Provider<RemoteConfig>

        private val locationHelperProvider: Provider<LocationHelper>

        private val deviceDataHelperProvider: Provider<DeviceDataHelper>

        private val biometricControllerProvider: Provider<BiometricController>

        private val clipProvider: Provider<Clip>

        private val inAuthHelperProvider: Provider<InAuthHelper>

        private val smartLinkProcessorProvider: Provider<SmartLinkProcessor>

        private val viewModelActFactoryProvider: Provider<ViewModelActFactory>

        private val achHelperProvider: Provider<AchHelper>

        private val sfmcSupportChatProvider: Provider<SfmcSupportChat>

        private val brainTreeHelperProvider: Provider<BrainTreeHelper>

        private val carAnalHelperProvider: Provider<CarAnalHelper>

        private val carMaintenanceManagerProvider: Provider<CarMaintenanceManager>

        /**
         * Only backendModule and application are kept as fields. module and viewModelModule
         * survive solely inside the factories created below.
         */
        constructor(
            module: AppModule,
            viewModelModule: ViewModelModule,
            backendModule: BackendModule,
            application: Application
        ) {
            // These two are assigned first in the body. The injectors built in the initializers
            // above already hold `this`, so they cannot have seen these values during their own
            // construction.
            this.backendModule = backendModule
            this.application = application
            homeActivityInjector = AppComponentImpl4(this)
            howItWorksActivityInjector = AppComponentImpl5(this)
            codeActivityInjector = AppComponentImpl6(this)
            biometricActivityInjector = AppComponentImpl7(this)
            fuelingDetailsActivityInjector = AppComponentImpl8(this)
            fuelingProcessActivityInjector = AppComponentImpl9(this)
            helpSupportActivityInjector = AppComponentImpl13(this)
            pinAuthDialogFragmentInjector = AppComponentImpl15(this)
            editPinCodeActivityInjector = AppComponentImpl16(this)
            onboardingActivityInjector = AppComponentImpl17(this)
            fuelingPumpActivityInjector = AppComponentImpl18(this)
            paymentMethodsActivityInjector = AppComponentImpl19(this)
            contactActivityInjector = AppComponentImpl21(this)
            myAccountActivityInjector = AppComponentImpl23(this)
            confirmPlccActivityInjector = AppComponentImpl24(this)
            locationDialogFragmentInjector = AppComponentImpl26(this)
            loyaltyDialogInjector = AppComponentImpl28(this)
            chevronCardsActivityInjector = AppComponentImpl30(this)
            deepLinkActivityInjector = AppComponentImpl31(this)
            messageCenterActivityInjector = AppComponentImpl32(this)
            linkRewardsActivityInjector = AppComponentImpl35(this)
            addGiftCardActivityInjector = AppComponentImpl36(this)
            giftCardDetailsActivityInjector = AppComponentImpl37(this)
            addCreditCardActivityInjector = AppComponentImpl38(this)
            addPaymentMethodActivityInjector = AppComponentImpl39(this)
            maintenanceModeActivityInjector = AppComponentImpl40(this)
            filterSelectPeriodActivityInjector = AppComponentImpl42(this)
            phoneWearableServiceInjector = AppComponentImpl43(this)
            notAtStationActivityInjector = AppComponentImpl48(this)
            errorDialogInjector = AppComponentImpl50(this)
            carWashDialogInjector = AppComponentImpl51(this)
            partnerServicesActivityInjector = AppComponentImpl52(this)
            menuFragmentInjector = AppComponentImpl53(this)
            completeProfileActivityInjector = AppComponentImpl55(this)
            allDoneActivityInjector = AppComponentImpl56(this)
            offerDetailsActivityInjector = AppComponentImpl57(this)
            browserSwitchActivityInjector = AppComponentImpl58(this)
            permissionsPromptActivityInjector = AppComponentImpl59(this)
            caDeleteAccountActivityInjector = AppComponentImpl60(this)
            contactFragmentInjector = AppComponentImpl62(this)
            contactTopicFragmentInjector = AppComponentImpl63(this)
            contactRequestTypeFragmentInjector = AppComponentImpl64(this)
            contactReplyDialogInjector = AppComponentImpl65(this)
            enterContactInfoActivityInjector = AppComponentImpl66(this)
            callSynchronyActivityInjector = AppComponentImpl68(this)
            loyaltyRegionChangedDialogInjector = AppComponentImpl70(this)
            payInsideActivityInjector = AppComponentImpl71(this)
            // Application-wide bindings; DoubleCheck turns each factory into a lazily created singleton.
            instanceFactory = InstanceFactory.create<Application>(application)
            // Every provider below is built from providers assigned earlier in this body. Kotlin
            // rejects reading a val before it is assigned, so moving a block above its
            // dependencies will not compile.
            provideContextFactory =
              BackendModule_ProvideContextFactory.create(backendModule, instanceFactory)
            boxStoreProvider =
              DoubleCheck.provider<BoxStore>(
                BackendModule_ProvideBoxStoreFactory.create(backendModule, provideContextFactory)
              )
            // The first get() here also opens the BoxStore, because the underlying factory asks
            // its dependencies when it is resolved.
            tokensHolderProvider =
              DoubleCheck.provider<TokensHolder>(
                BackendModule_ProvideTokensHolderFactory.create(backendModule, boxStoreProvider)
              )
            headerControllerProvider =
              DoubleCheck.provider<HeaderController>(
                BackendModule_ProvideHeaderControllerFactory.create(backendModule,
                    provideContextFactory, tokensHolderProvider)
              )
            preferencesHelperProvider =
              DoubleCheck.provider<PreferencesHelper>(
                BackendModule_ProvidePreferencesHelperFactory.create(backendModule,
                    provideContextFactory)
              )
            // Depends on HeaderController, which itself needs TokensHolder. The first network
            // client request therefore also builds the BoxStore.
            networkClientProvider =
              DoubleCheck.provider<RestClientProvider>(
                BackendModule_ProvideNetworkClientProviderFactory.create(backendModule,
                    provideContextFactory, headerControllerProvider, preferencesHelperProvider)
              )
            userBoxProvider =
              DoubleCheck.provider<UserBox>(
                BackendModule_ProvideUserBoxFactory.create(backendModule, boxStoreProvider)
              )
            payMethodsBoxProvider =
              DoubleCheck.provider<PayMethodsBox>(
                BackendModule_ProvidePayMethodsBoxFactory.create(backendModule, boxStoreProvider)
              )
            rewardsBoxProvider =
              DoubleCheck.provider<RewardsBox>(
                BackendModule_ProvideRewardsBoxFactory.create(backendModule, boxStoreProvider)
              )
            objectBoxWrapperProvider =
              DoubleCheck.provider<ObjectBoxWrapper>(
                BackendModule_ProvideObjectBoxWrapperFactory.create(backendModule, userBoxProvider,
                    payMethodsBoxProvider, rewardsBoxProvider)
              )
            notificationsHelperProvider =
              DoubleCheck.provider<NotificationsHelper>(
                BackendModule_ProvideNotificationsHelperFactory.create(backendModule,
                    provideContextFactory)
              )
            analHelperProvider =
              DoubleCheck.provider<AnalHelper>(
                BackendModule_ProvideAnalHelperFactory.create(backendModule, notificationsHelperProvider,
                    instanceFactory)
              )
            provideAppScopeFactory =
              BackendModule_ProvideAppScopeFactory.create(backendModule, instanceFactory)
            gPayHelperProvider =
              DoubleCheck.provider<GPayHelper>(
                BackendModule_ProvideGPayHelperFactory.create(backendModule,
                    provideContextFactory, preferencesHelperProvider)
              )
            wearHelperProvider =
              DoubleCheck.provider<WearHelper>(
                BackendModule_ProvideWearHelperFactory.create(backendModule,
                    provideContextFactory)
              )
            // Takes ten bindings. The first get() creates every listed DoubleCheck singleton not
            // yet built, including the BoxStore chain and the GPay and Wear helpers.
            localUserHelperProvider =
              DoubleCheck.provider<LocalUserHelper>(
                BackendModule_ProvideLocalUserHelperFactory.create(backendModule, instanceFactory,
                    objectBoxWrapperProvider, tokensHolderProvider, headerControllerProvider,
                    analHelperProvider, preferencesHelperProvider,
                    provideAppScopeFactory, gPayHelperProvider, wearHelperProvider)
              )
            // Backend combines the network client and LocalUserHelper, so resolving it pulls in
            // nearly the whole graph above.
            backendProvider =
              DoubleCheck.provider<Backend>(
                BackendModule_ProvideBackendFactory.create(backendModule, networkClientProvider,
                    localUserHelperProvider)
              )
            provideMaintenanceModeApiFactory =
              BackendModule_ProvideMaintenanceModeApiFactory.create(backendModule, backendProvider)
            // Has the same inputs as carMaintenanceManagerProvider but is a separate DoubleCheck.
            // The two managers are distinct singletons, and each obtains its own maintenance API
            // and scope.
            mobileMaintenanceManagerProvider =
              DoubleCheck.provider<MobileMaintenanceManager>(
                BackendModule_ProvideMobileMaintenanceManagerFactory.create(backendModule,
                    provideMaintenanceModeApiFactory, provideAppScopeFactory)
              )
            remoteConfigProvider =
              DoubleCheck.provider<RemoteConfig>(
                BackendModule_ProvideRemoteConfigFactory.create(backendModule)
              )
            locationHelperProvider =
              DoubleCheck.provider<LocationHelper>(
                BackendModule_ProvideLocationHelperFactory.create(backendModule,
                    provideContextFactory, preferencesHelperProvider)
              )
            deviceDataHelperProvider =
              DoubleCheck.provider<DeviceDataHelper>(
                BackendModule_ProvideDeviceDataHelperFactory.create(backendModule,
                    provideContextFactory, analHelperProvider, remoteConfigProvider)
              )
            // Bindings from AppModule take module, and those from BackendModule take
            // backendModule; a binding must be created with the module that declares it.
            biometricControllerProvider =
              DoubleCheck.provider<BiometricController>(
                AppModule_ProvideBiometricControllerFactory.create(module,
                    provideContextFactory)
              )
            clipProvider =
              DoubleCheck.provider<Clip>(
                AppModule_ProvideClipFactory.create(module, provideContextFactory)
              )
            inAuthHelperProvider =
              DoubleCheck.provider<InAuthHelper>(
                BackendModule_ProvideInAuthHelperFactory.create(backendModule, backendProvider,
                    localUserHelperProvider, analHelperProvider, preferencesHelperProvider,
                    instanceFactory)
              )
            smartLinkProcessorProvider =
              DoubleCheck.provider<SmartLinkProcessor>(
                AppModule_ProvideSmartLinkProcessorFactory.create(module, localUserHelperProvider,
                    analHelperProvider)
              )
            // One ViewModelActFactory exists per component. Building it resolves all ten listed
            // bindings, among them Backend and InAuthHelper, and InAuthHelper itself needs Backend
            // and LocalUserHelper.
            viewModelActFactoryProvider =
              DoubleCheck.provider<ViewModelActFactory>(
                ViewModelModule_ProvideViewModelActFactoryFactory.create(viewModelModule, backendProvider,
                    localUserHelperProvider, deviceDataHelperProvider, locationHelperProvider,
                    biometricControllerProvider, clipProvider, inAuthHelperProvider,
                    smartLinkProcessorProvider, preferencesHelperProvider, remoteConfigProvider)
              )
            achHelperProvider =
              DoubleCheck.provider<AchHelper>(
                AppModule_ProvideAchHelperFactory.create(module, provideContextFactory,
                    localUserHelperProvider, backendProvider)
              )
            sfmcSupportChatProvider =
              DoubleCheck.provider<SfmcSupportChat>(
                AppModule_ProvideSfmcSupportChatFactory.create(module, provideContextFactory,
                    remoteConfigProvider, localUserHelperProvider)
              )
            brainTreeHelperProvider =
              DoubleCheck.provider<BrainTreeHelper>(
                BackendModule_ProvideBrainTreeHelperFactory.create(backendModule, localUserHelperProvider,
                    backendProvider, analHelperProvider, provideContextFactory, deviceDataHelperProvider)
              )
            carAnalHelperProvider =
              DoubleCheck.provider<CarAnalHelper>(
                AppModule_ProvideCarAnalHelperFactory.create(module, instanceFactory)
              )
            carMaintenanceManagerProvider =
              DoubleCheck.provider<CarMaintenanceManager>(
                BackendModule_ProvideCarMaintenanceManagerFactory.create(backendModule,
                    provideMaintenanceModeApiFactory, provideAppScopeFactory)
              )
        }

    }
}
