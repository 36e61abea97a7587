package com.fenbenix.chevron.feature

import android.content.ClipboardManager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenbenix.chevron.consent.ConsentManager
import com.fenbenix.chevron.data.Backend
import com.fenbenix.chevron.data.RemoteConfig
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.repository.RuntimeRepository
import com.fenbenix.chevron.feature.common.ContainerViewModel
import com.fenbenix.chevron.feature.common.checkmark.CheckMarkViewModel
import com.fenbenix.chevron.feature.common.code.CodeViewModel
import com.fenbenix.chevron.feature.common.customdialog.CustomStyledDialogViewModel
import com.fenbenix.chevron.feature.common.error.ErrorDialogViewModel
import com.fenbenix.chevron.feature.common.location.LocationAlertViewModel
import com.fenbenix.chevron.feature.common.selector.SelectorViewModel
import com.fenbenix.chevron.feature.filter.FilterSelectPeriodViewModel
import com.fenbenix.chevron.feature.gift.add.AddGiftCardViewModel
import com.fenbenix.chevron.feature.gift.details.GiftCardDetailsViewModel
import com.fenbenix.chevron.feature.home.account.DeleteAccountViewModel
import com.fenbenix.chevron.feature.home.account.EnterNewPhoneViewModel
import com.fenbenix.chevron.feature.home.account.MenuViewModel
import com.fenbenix.chevron.feature.home.account.MyAccountViewModel
import com.fenbenix.chevron.feature.home.account.card.ConfirmPlccViewModel
import com.fenbenix.chevron.feature.home.account.card.SelectPhoneNumberViewModel
import com.fenbenix.chevron.feature.home.account.card.VerifyPlccViewModel
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardViewModel
import com.fenbenix.chevron.feature.home.account.chevroncards.ChevronCardsViewModel
import com.fenbenix.chevron.feature.home.account.help.HelpSupportViewModel
import com.fenbenix.chevron.feature.home.account.help.contact.CallSynchronyViewModel
import com.fenbenix.chevron.feature.home.account.help.contact.ContactReplyViewModel
import com.fenbenix.chevron.feature.home.account.help.contact.ContactRequestTypeViewModel
import com.fenbenix.chevron.feature.home.account.help.contact.ContactTopicViewModel
import com.fenbenix.chevron.feature.home.account.help.contact.ContactViewModel
import com.fenbenix.chevron.feature.home.account.help.contact.EnterContactInfoViewModel
import com.fenbenix.chevron.feature.home.account.help.contact.SelectStationViewModel
import com.fenbenix.chevron.feature.home.account.help.delete.CaDeleteAccountConfirmDialogViewModel
import com.fenbenix.chevron.feature.home.account.help.delete.CaDeleteAccountViewModel
import com.fenbenix.chevron.feature.home.account.paymethods.PaymentMethodsViewModel
import com.fenbenix.chevron.feature.home.account.paymethods.add.AddPayMethodViewModel
import com.fenbenix.chevron.feature.home.account.receipts.ReceiptsViewModel
import com.fenbenix.chevron.feature.home.account.settings.SettingsViewModel
import com.fenbenix.chevron.feature.home.info.PrivacyAndTermsDialogViewModel
import com.fenbenix.chevron.feature.home.main.HomeViewModel
import com.fenbenix.chevron.feature.home.notatstation.NotAtStationViewModel
import com.fenbenix.chevron.feature.home.services.PartnerServicesViewModel
import com.fenbenix.chevron.feature.home.storeselector.StoreSelectorViewModel
import com.fenbenix.chevron.feature.home.wallet.WalletViewModel
import com.fenbenix.chevron.feature.home.wallet.promocode.PromoCodeViewModel
import com.fenbenix.chevron.feature.inbox.MessageCenterViewModel
import com.fenbenix.chevron.feature.loyalty.RewardDetailsViewModel
import com.fenbenix.chevron.feature.misc.DeepLinkViewModel
import com.fenbenix.chevron.feature.misc.WebContentViewModel
import com.fenbenix.chevron.feature.offers.details.OfferDetailsViewModel
import com.fenbenix.chevron.feature.offers.restricted.RestrictedOffersEnrollmentViewModel
import com.fenbenix.chevron.feature.offers.restricted.preferences.ProductPreferencesViewModel
import com.fenbenix.chevron.feature.offers.restricted.verification.age.AgeVerificationViewModel
import com.fenbenix.chevron.feature.offers.restricted.verification.age.confirmation.AgeConfirmationViewModel
import com.fenbenix.chevron.feature.offers.restricted.verification.identity.IdentityVerificationViewModel
import com.fenbenix.chevron.feature.offers.sweepstakes.SweepstakesViewModel
import com.fenbenix.chevron.feature.offers.wheel.WheelOfferViewModel
import com.fenbenix.chevron.feature.onboarding.OnboardingViewModel
import com.fenbenix.chevron.feature.onboarding.PermissionsPromptViewModel
import com.fenbenix.chevron.feature.pay.achterms.AchTermsAndConditionsDialogViewModel
import com.fenbenix.chevron.feature.pay.fueling.TransactionCanceledViewModel
import com.fenbenix.chevron.feature.pay.fueling.carwash.CarWashDialogViewModel
import com.fenbenix.chevron.feature.pay.fueling.details.FuelingDetailsViewModel
import com.fenbenix.chevron.feature.pay.fueling.process.FuelingProcessViewModel
import com.fenbenix.chevron.feature.pay.fueling.pump.FuelingPumpViewModel
import com.fenbenix.chevron.feature.pay.inside.PayInsideViewModel
import com.fenbenix.chevron.feature.pay.inside.qr.PayQrViewModel
import com.fenbenix.chevron.feature.pay.method.PayMethodSelectorViewModel
import com.fenbenix.chevron.feature.pay.receipt.ReceiptViewModel
import com.fenbenix.chevron.feature.permission.location.background.BackgroundLocationPermissionViewModel
import com.fenbenix.chevron.feature.privacy.notice.PrivacyNoticeViewModel
import com.fenbenix.chevron.feature.privacy.settings.PrivacySettingsViewModel
import com.fenbenix.chevron.feature.privacy.settings.category.PrivacyCategoryViewModel
import com.fenbenix.chevron.feature.register.alldone.AllDoneViewModel
import com.fenbenix.chevron.feature.register.profile.CompleteProfileViewModel
import com.fenbenix.chevron.feature.register.startwithphone.StartWithPhoneViewModel
import com.fenbenix.chevron.feature.rewards.RewardsListViewModel
import com.fenbenix.chevron.feature.rewards.activevoucherdetails.ActiveVoucherDetailsViewModel
import com.fenbenix.chevron.feature.rewards.center.RewardsCenterViewModel
import com.fenbenix.chevron.feature.rewards.link.LinkRewardsViewModel
import com.fenbenix.chevron.feature.security.auth.PinAuthViewModel
import com.fenbenix.chevron.feature.security.biometric.BiometricViewModel
import com.fenbenix.chevron.feature.security.pin.create.CreatePinViewModel
import com.fenbenix.chevron.feature.security.pin.edit.EditPinViewModel
import com.fenbenix.chevron.feature.splash.StartViewModel
import com.fenbenix.chevron.feature.storelocator.details.StoreDetailsViewModel
import com.fenbenix.chevron.feature.storelocator.filters.StoreLocatorFiltersViewModel
import com.fenbenix.chevron.feature.storelocator.main.StoreLocatorViewModel
import com.fenbenix.chevron.feature.surveys.SurveysViewModel
import com.fenbenix.chevron.feature.tutorial.HowItWorksType
import com.fenbenix.chevron.feature.tutorial.HowItWorksViewModel
import com.fenbenix.chevron.model.reward.regularSteps
import com.fenbenix.chevron.utils.AltriaInteractions
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.SmartLinkProcessor
import com.fenbenix.chevron.utils.braintree.DeviceDataHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.BiometricController
import com.fenbenix.core.utils.LocationHelper

/**
 * Builds every screen ViewModel in this feature package from one shared set of dependencies. Each
 * ViewModel built receives these same references. API clients are requested from backend each time
 * a ViewModel is built, not once per factory.
 */
class ViewModelFactory(
    val backend: Backend,
    val localUserHelper: LocalUserHelper,
    val deviceDataHelper: DeviceDataHelper,
    val locationHelper: LocationHelper,
    val biometricController: BiometricController,
    val clipboardManager: ClipboardManager?,
    val inAuthHelper: InAuthHelper,
    val smartLinkProcessor: SmartLinkProcessor,
    val preferencesHelper: PreferencesHelper,
    val remoteConfig: RemoteConfig,
    val altriaInteractions: AltriaInteractions,
    val consentManager: ConsentManager,
    val runtimeRepository: RuntimeRepository
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds because each branch returns an instance of the class it tested.
     * isAssignableFrom is true when modelClass is that class or one of its supertypes, so the
     * returned instance is always a T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        createViewModel(modelClass) as T

    /**
     * Branches are tested top to bottom and the first match wins. A request for a supertype shared
     * by several ViewModels, ViewModel itself included, gets whichever listed class comes first,
     * here OnboardingViewModel. A class with no branch reaches the else and throws
     * IllegalArgumentException, so each new ViewModel needs its own branch. Arguments are
     * positional, so every list must follow its constructor's parameter order.
     */
    private fun createViewModel(modelClass: Class<*>): ViewModel = when {

        // Onboarding
        modelClass.isAssignableFrom(OnboardingViewModel::class.java) -> {
            OnboardingViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(StartWithPhoneViewModel::class.java) -> {
            StartWithPhoneViewModel(
                localUserHelper,
                backend.getAuthApi()
            )
        }

        // The rewards API comes before localUserHelper here, as in RewardsList, LinkRewards and
        // Surveys; most other constructors take localUserHelper first.
        modelClass.isAssignableFrom(AllDoneViewModel::class.java) -> {
            AllDoneViewModel(
                backend.getRewardsApi(),
                localUserHelper
            )
        }

        // Takes three APIs, location, preferences, remote config and three runtime
        // sub-repositories. Besides this one, remoteConfig goes only to CaDeleteAccountViewModel.
        modelClass.isAssignableFrom(HomeViewModel::class.java) -> {
            HomeViewModel(
                localUserHelper,
                backend.getStoresApi(),
                backend.getAuthApi(),
                backend.getRewardsApi(),
                locationHelper,
                preferencesHelper,
                remoteConfig,
                altriaInteractions,
                runtimeRepository.offersRepository,
                runtimeRepository.sweepstakesRepository,
                runtimeRepository.activeVouchersRepository
            )
        }

        modelClass.isAssignableFrom(StoreLocatorViewModel::class.java) -> {
            StoreLocatorViewModel(
                localUserHelper,
                backend.getStoresApi(),
                locationHelper
            )
        }

        modelClass.isAssignableFrom(StoreLocatorViewModel::class.java) -> {
            StoreLocatorViewModel(
                localUserHelper,
                backend.getStoresApi(),
                locationHelper
            )
        }

        // clipboardManager may be null and is passed through unchanged; no other ViewModel here
        // receives it. This one also gets the whole runtimeRepository rather than a
        // sub-repository.
        modelClass.isAssignableFrom(CodeViewModel::class.java) -> {
            CodeViewModel(
                localUserHelper,
                backend.getAuthApi(),
                clipboardManager,
                inAuthHelper,
                runtimeRepository,
                locationHelper
            )
        }

        modelClass.isAssignableFrom(CreatePinViewModel::class.java) -> {
            CreatePinViewModel(
                localUserHelper,
                backend.getPinApi(),
                biometricController
            )
        }

        modelClass.isAssignableFrom(FuelingProcessViewModel::class.java) -> {
            FuelingProcessViewModel(
                localUserHelper,
                backend.getPumpApi()
            )
        }

        modelClass.isAssignableFrom(FuelingPumpViewModel::class.java) -> {
            FuelingPumpViewModel(
                localUserHelper
            )
        }

        // Order here is biometric, inAuth, deviceData, then the pay-methods API.
        // PayInsideViewModel takes a similar set in a different order, so the two lists can't be
        // copied between each other.
        modelClass.isAssignableFrom(FuelingDetailsViewModel::class.java) -> {
            FuelingDetailsViewModel(
                localUserHelper,
                biometricController,
                inAuthHelper,
                deviceDataHelper,
                backend.getPayMethodsApi(),
                runtimeRepository.offersRepository
            )
        }

        modelClass.isAssignableFrom(ReceiptViewModel::class.java) -> {
            ReceiptViewModel(
                localUserHelper,
                backend.getPumpApi()
            )
        }

        // Settings and Biometric both take the auth API before localUserHelper; PinAuth and
        // EditPin take localUserHelper first.
        modelClass.isAssignableFrom(SettingsViewModel::class.java) -> {
            SettingsViewModel(
                backend.getAuthApi(),
                localUserHelper,
                biometricController
            )
        }

        modelClass.isAssignableFrom(PinAuthViewModel::class.java) -> {
            PinAuthViewModel(
                localUserHelper,
                backend.getPinApi()
            )
        }

        modelClass.isAssignableFrom(BiometricViewModel::class.java) -> {
            BiometricViewModel(
                backend.getAuthApi(),
                localUserHelper,
                biometricController
            )
        }

        modelClass.isAssignableFrom(EditPinViewModel::class.java) -> {
            EditPinViewModel(
                localUserHelper,
                backend.getPinApi()
            )
        }

        // The only ViewModel given smartLinkProcessor. Like CodeViewModel and
        // CompleteProfileViewModel, it receives the whole runtimeRepository.
        modelClass.isAssignableFrom(StartViewModel::class.java) -> {
            StartViewModel(
                localUserHelper,
                backend.getAuthApi(),
                backend.getPumpApi(),
                smartLinkProcessor,
                runtimeRepository
            )
        }

        modelClass.isAssignableFrom(PaymentMethodsViewModel::class.java) -> {
            PaymentMethodsViewModel(
                localUserHelper,
                deviceDataHelper,
                backend.getPayMethodsApi()
            )
        }

        modelClass.isAssignableFrom(ContactViewModel::class.java) -> {
            ContactViewModel(
                localUserHelper,
                backend.getAuthApi()
            )
        }

        modelClass.isAssignableFrom(CheckMarkViewModel::class.java) -> {
            CheckMarkViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(StoreLocatorFiltersViewModel::class.java) -> {
            StoreLocatorFiltersViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(ConfirmPlccViewModel::class.java) -> {
            ConfirmPlccViewModel(
                localUserHelper,
                backend.getPayMethodsApi()
            )
        }

        modelClass.isAssignableFrom(VerifyPlccViewModel::class.java) -> {
            VerifyPlccViewModel(
                localUserHelper,
                backend.getPayMethodsApi()
            )
        }

        modelClass.isAssignableFrom(LocationAlertViewModel::class.java) -> {
            LocationAlertViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(ReceiptsViewModel::class.java) -> {
            ReceiptsViewModel(
                localUserHelper,
                backend.getPumpApi()
            )
        }

        modelClass.isAssignableFrom(ChevronCardsViewModel::class.java) -> {
            ChevronCardsViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(HowItWorksViewModel::class.java) -> {
            HowItWorksViewModel(
                localUserHelper
            ).apply {
                // apply runs before the instance goes back to the provider, so type is already
                // FUEL_UP when the screen first reads it; this factory never builds one with
                // another type. Inside apply, this is the new HowItWorksViewModel, so
                // this.localUserHelper reads its property, not the factory's. maxOfOrNull yields
                // null instead of throwing when there are no regular steps.
                type = HowItWorksType.FUEL_UP
                // Highest cents-per-gallon among the regular steps; the result is not used
                this.localUserHelper.stepsProvider.steps()
                    .regularSteps()
                    .maxOfOrNull { it.centsPerGallon }
            }
        }

        modelClass.isAssignableFrom(DeepLinkViewModel::class.java) -> {
            DeepLinkViewModel(
                localUserHelper,
                backend.getAuthApi(),
                backend.getPumpApi(),
                backend.getPayMethodsApi(),
                backend.getRewardsApi(),
                runtimeRepository.offersRepository
            )
        }

        modelClass.isAssignableFrom(MessageCenterViewModel::class.java) -> {
            MessageCenterViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(SelectorViewModel::class.java) -> {
            SelectorViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(RewardsListViewModel::class.java) -> {
            RewardsListViewModel(
                backend.getRewardsApi(),
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(LinkRewardsViewModel::class.java) -> {
            LinkRewardsViewModel(
                backend.getRewardsApi(),
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(AddGiftCardViewModel::class.java) -> {
            AddGiftCardViewModel(
                localUserHelper,
                backend.getPayMethodsApi()
            )
        }

        modelClass.isAssignableFrom(GiftCardDetailsViewModel::class.java) -> {
            GiftCardDetailsViewModel(
                localUserHelper,
                biometricController,
                backend.getPayMethodsApi()
            )
        }

        modelClass.isAssignableFrom(AddCreditCardViewModel::class.java) -> {
            AddCreditCardViewModel(
                localUserHelper,
                backend.getPayMethodsApi(),
                inAuthHelper,
                deviceDataHelper
            )
        }

        modelClass.isAssignableFrom(AddPayMethodViewModel::class.java) -> {
            AddPayMethodViewModel(
                localUserHelper,
                deviceDataHelper
            )
        }

        modelClass.isAssignableFrom(FilterSelectPeriodViewModel::class.java) -> {
            FilterSelectPeriodViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(DeleteAccountViewModel::class.java) -> {
            DeleteAccountViewModel(
                localUserHelper,
                backend.getAuthApi()
            )
        }

        modelClass.isAssignableFrom(WebContentViewModel::class.java) -> {
            WebContentViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(WalletViewModel::class.java) -> {
            WalletViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(PayQrViewModel::class.java) -> {
            PayQrViewModel(
                localUserHelper,
                backend.getPumpApi(),
                backend.getRewardsApi(),
                runtimeRepository.offersRepository
            )
        }

        modelClass.isAssignableFrom(NotAtStationViewModel::class.java) -> {
            NotAtStationViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(StoreDetailsViewModel::class.java) -> {
            StoreDetailsViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(StoreDetailsViewModel::class.java) -> {
            StoreDetailsViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(ErrorDialogViewModel::class.java) -> {
            ErrorDialogViewModel(
                localUserHelper
            ).apply {
                // error and message are assigned after construction, so every instance starts as
                // UNKNOWN with this fixed message. Any other error or text has to be assigned once
                // the provider returns the instance.
                error = FenbenixError.UNKNOWN
                // string resource id
                message = 2131886433
            }
        }

        modelClass.isAssignableFrom(CarWashDialogViewModel::class.java) -> {
            CarWashDialogViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(PartnerServicesViewModel::class.java) -> {
            PartnerServicesViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(MenuViewModel::class.java) -> {
            MenuViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(SelectPhoneNumberViewModel::class.java) -> {
            SelectPhoneNumberViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(CompleteProfileViewModel::class.java) -> {
            CompleteProfileViewModel(
                localUserHelper,
                backend.getAuthApi(),
                backend.getStoresApi(),
                runtimeRepository
            )
        }

        modelClass.isAssignableFrom(MyAccountViewModel::class.java) -> {
            MyAccountViewModel(
                localUserHelper,
                backend.getAuthApi(),
                runtimeRepository.offersRepository
            )
        }

        modelClass.isAssignableFrom(EnterNewPhoneViewModel::class.java) -> {
            EnterNewPhoneViewModel(
                localUserHelper,
                backend.getAuthApi()
            )
        }

        modelClass.isAssignableFrom(OfferDetailsViewModel::class.java) -> {
            OfferDetailsViewModel(
                localUserHelper,
                backend.getRewardsApi(),
                backend.getAuthApi(),
                runtimeRepository.activeVouchersRepository,
                runtimeRepository.offersRepository
            )
        }

        modelClass.isAssignableFrom(PermissionsPromptViewModel::class.java) -> {
            PermissionsPromptViewModel(
                localUserHelper,
                backend.getAuthApi()
            )
        }

        // Receives remoteConfig but no API client.
        modelClass.isAssignableFrom(CaDeleteAccountViewModel::class.java) -> {
            CaDeleteAccountViewModel(
                localUserHelper,
                remoteConfig
            )
        }

        modelClass.isAssignableFrom(CaDeleteAccountConfirmDialogViewModel::class.java) -> {
            CaDeleteAccountConfirmDialogViewModel(
                localUserHelper,
                backend.getAuthApi()
            )
        }

        modelClass.isAssignableFrom(ContainerViewModel::class.java) -> {
            ContainerViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(ContactTopicViewModel::class.java) -> {
            ContactTopicViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(ContactRequestTypeViewModel::class.java) -> {
            ContactRequestTypeViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(ContactReplyViewModel::class.java) -> {
            ContactReplyViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(EnterContactInfoViewModel::class.java) -> {
            EnterContactInfoViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(SelectStationViewModel::class.java) -> {
            SelectStationViewModel(
                localUserHelper,
                backend.getStoresApi(),
                locationHelper
            )
        }

        modelClass.isAssignableFrom(CallSynchronyViewModel::class.java) -> {
            CallSynchronyViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(StoreSelectorViewModel::class.java) -> {
            StoreSelectorViewModel(
                localUserHelper
            )
        }

        // The pay-methods API comes before deviceDataHelper here, unlike FuelingDetailsViewModel.
        // Gets both the active-vouchers and offers sub-repositories.
        modelClass.isAssignableFrom(PayInsideViewModel::class.java) -> {
            PayInsideViewModel(
                localUserHelper,
                biometricController,
                inAuthHelper,
                backend.getPayMethodsApi(),
                deviceDataHelper,
                backend.getPumpApi(),
                backend.getRewardsApi(),
                runtimeRepository.activeVouchersRepository,
                runtimeRepository.offersRepository
            )
        }

        modelClass.isAssignableFrom(TransactionCanceledViewModel::class.java) -> {
            TransactionCanceledViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(PayMethodSelectorViewModel::class.java) -> {
            PayMethodSelectorViewModel(
                localUserHelper,
                backend.getPayMethodsApi()
            )
        }

        modelClass.isAssignableFrom(AchTermsAndConditionsDialogViewModel::class.java) -> {
            AchTermsAndConditionsDialogViewModel(
                localUserHelper,
                backend.getAuthApi(),
                preferencesHelper
            )
        }

        modelClass.isAssignableFrom(PrivacyAndTermsDialogViewModel::class.java) -> {
            PrivacyAndTermsDialogViewModel(
                localUserHelper,
                backend.getAuthApi()
            )
        }

        modelClass.isAssignableFrom(RewardDetailsViewModel::class.java) -> {
            RewardDetailsViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(SurveysViewModel::class.java) -> {
            SurveysViewModel(
                backend.getRewardsApi(),
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(PromoCodeViewModel::class.java) -> {
            PromoCodeViewModel(
                localUserHelper,
                backend.getRewardsApi(),
                backend.getAuthApi()
            )
        }

        modelClass.isAssignableFrom(CustomStyledDialogViewModel::class.java) -> {
            CustomStyledDialogViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(HelpSupportViewModel::class.java) -> {
            HelpSupportViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(RewardsCenterViewModel::class.java) -> {
            RewardsCenterViewModel(
                localUserHelper,
                runtimeRepository.activeVouchersRepository,
                runtimeRepository.offersRepository
            )
        }

        modelClass.isAssignableFrom(RestrictedOffersEnrollmentViewModel::class.java) -> {
            RestrictedOffersEnrollmentViewModel(
                localUserHelper
            )
        }

        // getVerificationApi is requested only for this, AgeConfirmation and ProductPreferences.
        modelClass.isAssignableFrom(IdentityVerificationViewModel::class.java) -> {
            IdentityVerificationViewModel(
                localUserHelper,
                backend.getAuthApi(),
                backend.getRewardsApi(),
                backend.getVerificationApi()
            )
        }

        modelClass.isAssignableFrom(AgeVerificationViewModel::class.java) -> {
            AgeVerificationViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(AgeConfirmationViewModel::class.java) -> {
            AgeConfirmationViewModel(
                localUserHelper,
                backend.getAuthApi(),
                backend.getRewardsApi(),
                backend.getVerificationApi()
            )
        }

        modelClass.isAssignableFrom(ProductPreferencesViewModel::class.java) -> {
            ProductPreferencesViewModel(
                localUserHelper,
                backend.getRewardsApi(),
                backend.getVerificationApi()
            )
        }

        // consentManager goes only to the three privacy ViewModels.
        modelClass.isAssignableFrom(PrivacySettingsViewModel::class.java) -> {
            PrivacySettingsViewModel(
                localUserHelper,
                consentManager
            )
        }

        modelClass.isAssignableFrom(PrivacyCategoryViewModel::class.java) -> {
            PrivacyCategoryViewModel(
                localUserHelper,
                consentManager
            )
        }

        modelClass.isAssignableFrom(PrivacyNoticeViewModel::class.java) -> {
            PrivacyNoticeViewModel(
                localUserHelper,
                consentManager
            )
        }

        modelClass.isAssignableFrom(WheelOfferViewModel::class.java) -> {
            WheelOfferViewModel(
                localUserHelper,
                backend.getRewardsApi(),
                runtimeRepository.offersRepository
            )
        }

        modelClass.isAssignableFrom(ActiveVoucherDetailsViewModel::class.java) -> {
            ActiveVoucherDetailsViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(BackgroundLocationPermissionViewModel::class.java) -> {
            BackgroundLocationPermissionViewModel(
                localUserHelper
            )
        }

        // Besides HomeViewModel, the only ViewModel given the sweepstakes sub-repository; it comes
        // before the two APIs here.
        modelClass.isAssignableFrom(SweepstakesViewModel::class.java) -> {
            SweepstakesViewModel(
                localUserHelper,
                runtimeRepository.sweepstakesRepository,
                backend.getRewardsApi(),
                backend.getAuthApi()
            )
        }

        else -> throw IllegalArgumentException("UNKNOWN ViewModel class")
    }

}
