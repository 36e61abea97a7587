package com.fenbenix.chevron.dagger

import android.app.Application
import dagger.internal.DaggerGenerated
import dagger.internal.InstanceFactory
import dagger.internal.Provider

@DaggerGenerated
class DaggerAppComponent private constructor() {
  companion object {
    /**
     * Lets Java code call DaggerAppComponent.builder() directly instead of going through
     * Companion.
     */
    @JvmStatic
    fun builder(): AppComponent.Builder {
      return Builder()
    }
  }

  class Builder : AppComponent.Builder {
    /**
     * Exposed as a plain field for Java callers; it stays null until setApplication runs, which
     * build() checks.
     */
    @JvmField
    var application: Application? = null

    /**
     * Returns this builder so calls can be chained; calling it again replaces the earlier
     * Application, and the last value wins at build().
     */
    override fun setApplication(application: Application): AppComponent.Builder {
      this.application = application
      return this
    }

    override fun build(): AppComponent {
      // Fails fast when setApplication was never called; the message uses the canonical class
      // name, so it reads "android.app.Application must be set".
      val application = application
          ?: throw IllegalStateException(Application::class.java.canonicalName + " must be set")
      // Each build() creates new module instances, so two components built from one builder share
      // only the Application and none of the module state.
      return AppComponentImpl(appModule = AppModule(), viewModelModule = ViewModelModule(), backendModule = BackendModule(), application = application)
    }
  }

  /**
   * Only backendModule and application are kept as properties; appModule and viewModelModule are
   * constructor parameters only and are not retained after construction.
   */
  class AppComponentImpl constructor(
    appModule: AppModule,
    viewModelModule: ViewModelModule,
    val backendModule: BackendModule,
    val application: Application
  ) : AppComponent {
    /**
     * Refers to this same instance, so provider code can reach the component without a separate
     * parameter.
     */
    val selfComponent: AppComponentImpl = this

    val leadingProvider: Provider<*>

    val leadingSecondProvider: Provider<*>

    val leadingThirdProvider: Provider<*>

    val leadingFourthProvider: Provider<*>

    val homeActivityInjector: Provider<*>

    val howItWorksActivityInjector: Provider<*>

    val codeActivityInjector: Provider<*>

    val biometricActivityInjector: Provider<*>

    val fuelingDetailsActivityInjector: Provider<*>

    val fuelingProcessActivityInjector: Provider<*>

    val afterFuelingProcessProvider: Provider<*>

    val afterFuelingProcessSecondProvider: Provider<*>

    val afterFuelingProcessThirdProvider: Provider<*>

    val helpSupportActivityInjector: Provider<*>

    val afterHelpSupportProvider: Provider<*>

    val pinAuthDialogFragmentInjector: Provider<*>

    val editPinCodeActivityInjector: Provider<*>

    val onboardingActivityInjector: Provider<*>

    val fuelingPumpActivityInjector: Provider<*>

    val paymentMethodsActivityInjector: Provider<*>

    val afterPaymentMethodsProvider: Provider<*>

    val contactActivityInjector: Provider<*>

    val afterContactProvider: Provider<*>

    val myAccountActivityInjector: Provider<*>

    val confirmPlccActivityInjector: Provider<*>

    val afterConfirmPlccProvider: Provider<*>

    val locationDialogFragmentInjector: Provider<*>

    val afterLocationDialogProvider: Provider<*>

    val loyaltyDialogInjector: Provider<*>

    val afterLoyaltyDialogProvider: Provider<*>

    val chevronCardsActivityInjector: Provider<*>

    val deepLinkActivityInjector: Provider<*>

    val messageCenterActivityInjector: Provider<*>

    val afterMessageCenterProvider: Provider<*>

    val afterMessageCenterSecondProvider: Provider<*>

    val linkRewardsActivityInjector: Provider<*>

    val addGiftCardActivityInjector: Provider<*>

    val giftCardDetailsActivityInjector: Provider<*>

    val addCreditCardActivityInjector: Provider<*>

    val addPaymentMethodActivityInjector: Provider<*>

    val maintenanceModeActivityInjector: Provider<*>

    val afterMaintenanceModeProvider: Provider<*>

    val filterSelectPeriodActivityInjector: Provider<*>

    val phoneWearableServiceInjector: Provider<*>

    val afterPhoneWearableServiceProvider: Provider<*>

    val afterPhoneWearableServiceSecondProvider: Provider<*>

    val afterPhoneWearableServiceThirdProvider: Provider<*>

    val afterPhoneWearableServiceFourthProvider: Provider<*>

    val notAtStationActivityInjector: Provider<*>

    val afterNotAtStationProvider: Provider<*>

    val errorDialogInjector: Provider<*>

    val carWashDialogInjector: Provider<*>

    val partnerServicesActivityInjector: Provider<*>

    val menuFragmentInjector: Provider<*>

    val afterMenuFragmentProvider: Provider<*>

    val completeProfileActivityInjector: Provider<*>

    val allDoneActivityInjector: Provider<*>

    val offerDetailsActivityInjector: Provider<*>

    val browserSwitchActivityInjector: Provider<*>

    val permissionsPromptActivityInjector: Provider<*>

    val caDeleteAccountActivityInjector: Provider<*>

    val afterCaDeleteAccountProvider: Provider<*>

    val contactFragmentInjector: Provider<*>

    val contactTopicFragmentInjector: Provider<*>

    val contactRequestTypeFragmentInjector: Provider<*>

    val contactReplyDialogInjector: Provider<*>

    val enterContactInfoActivityInjector: Provider<*>

    val afterEnterContactInfoProvider: Provider<*>

    val callSynchronyActivityInjector: Provider<*>

    val afterCallSynchronyProvider: Provider<*>

    val loyaltyRegionChangedDialogInjector: Provider<*>

    val payInsideActivityInjector: Provider<*>

    val afterPayInsideProvider: Provider<*>

    val afterPayInsideSecondProvider: Provider<*>

    val afterPayInsideThirdProvider: Provider<*>

    val afterPayInsideFourthProvider: Provider<*>

    val afterPayInsideFifthProvider: Provider<*>

    val afterPayInsideSixthProvider: Provider<*>

    val afterPayInsideSeventhProvider: Provider<*>

    val afterPayInsideEighthProvider: Provider<*>

    /**
     * An InstanceFactory hands back the one instance it wraps on every get(), with no new object
     * created per request.
     */
    val instanceFactory: InstanceFactory<*>

    /**
     * Typed to the concrete factory class rather than Provider<*>, unlike most fields here.
     */
    val provideContextProvider: BackendModule_ProvideContextFactory

    val afterContextProvider: Provider<*>

    val afterContextSecondProvider: Provider<*>

    val afterContextThirdProvider: Provider<*>

    val afterContextFourthProvider: Provider<*>

    val afterContextFifthProvider: Provider<*>

    val afterContextSixthProvider: Provider<*>

    val afterContextSeventhProvider: Provider<*>

    val afterContextEighthProvider: Provider<*>

    val afterContextNinthProvider: Provider<*>

    val afterContextTenthProvider: Provider<*>

    val afterContextEleventhProvider: Provider<*>

    val provideAppScopeProvider: BackendModule_ProvideAppScopeFactory

    val afterAppScopeProvider: Provider<*>

    val afterAppScopeSecondProvider: Provider<*>

    val afterAppScopeThirdProvider: Provider<*>

    val afterAppScopeFourthProvider: Provider<*>

    val provideMaintenanceModeApiProvider: BackendModule_ProvideMaintenanceModeApiFactory

    val afterMaintenanceModeApiProvider: Provider<*>

    val afterMaintenanceModeApiSecondProvider: Provider<*>

    val afterMaintenanceModeApiThirdProvider: Provider<*>

    val afterMaintenanceModeApiFourthProvider: Provider<*>

    val afterMaintenanceModeApiFifthProvider: Provider<*>

    val afterMaintenanceModeApiSixthProvider: Provider<*>

    val afterMaintenanceModeApiSeventhProvider: Provider<*>

    val afterMaintenanceModeApiEighthProvider: Provider<*>

    val afterMaintenanceModeApiNinthProvider: Provider<*>

    val afterMaintenanceModeApiTenthProvider: Provider<*>

    val afterMaintenanceModeApiEleventhProvider: Provider<*>

    val afterMaintenanceModeApiTwelfthProvider: Provider<*>

    val afterMaintenanceModeApiThirteenthProvider: Provider<*>

    val afterMaintenanceModeApiFourteenthProvider: Provider<*>
  }
}
