/*
 * Builds each screen's ViewModel from one shared set of dependencies, for use by
 * ViewModelProvider. The provider calls create with the requested class, and create hands off to
 * createViewModel. That method tests the class against a fixed list of concrete ViewModel types in
 * order, builds the first match from a chosen subset of the held helpers and Backend APIs, and
 * create casts the result back to the requested type. The factory holds no state beyond its
 * constructor values, so every call builds a new instance; any reuse comes from the provider's own
 * store. A class that matches no entry ends in IllegalArgumentException.
 */
package com.fenbenix.chevron.feature

import android.content.ClipboardManager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenbenix.chevron.data.Backend
import com.fenbenix.chevron.data.RemoteConfig
import com.fenbenix.chevron.data.repository.RuntimeRepository
import com.fenbenix.chevron.feature.common.ContainerViewModel
import com.fenbenix.chevron.feature.common.CheckMarkViewModel
import com.fenbenix.chevron.feature.common.CodeViewModel
import com.fenbenix.chevron.feature.common.ErrorDialogViewModel
import com.fenbenix.chevron.feature.common.LocationAlertViewModel
import com.fenbenix.chevron.feature.common.SelectorViewModel
import com.fenbenix.chevron.feature.filter.FilterSelectPeriodViewModel
import com.fenbenix.chevron.feature.gift.AddGiftCardViewModel
import com.fenbenix.chevron.feature.gift.GiftCardDetailsViewModel
import com.fenbenix.chevron.feature.home.account.DeleteAccountViewModel
import com.fenbenix.chevron.feature.home.account.EnterNewPhoneViewModel
import com.fenbenix.chevron.feature.home.account.MenuViewModel
import com.fenbenix.chevron.feature.home.account.MyAccountViewModel
import com.fenbenix.chevron.feature.home.account.card.ConfirmPlccViewModel
import com.fenbenix.chevron.feature.home.account.card.SelectPhoneNumberViewModel
import com.fenbenix.chevron.feature.home.account.card.VerifyPlccViewModel
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardViewModel
import com.fenbenix.chevron.feature.home.account.ChevronCardsViewModel
import com.fenbenix.chevron.feature.home.account.help.HelpSupportViewModel
import com.fenbenix.chevron.feature.home.account.help.contact.CallSynchronyViewModel
import com.fenbenix.chevron.feature.home.account.help.contact.ContactReplyViewModel
import com.fenbenix.chevron.feature.home.account.help.contact.ContactRequestTypeViewModel
import com.fenbenix.chevron.feature.home.account.help.contact.ContactTopicViewModel
import com.fenbenix.chevron.feature.home.account.help.contact.ContactViewModel
import com.fenbenix.chevron.feature.home.account.help.contact.EnterContactInfoViewModel
import com.fenbenix.chevron.feature.home.account.help.contact.SelectStationViewModel
import com.fenbenix.chevron.feature.home.account.help.CaDeleteAccountConfirmDialogViewModel
import com.fenbenix.chevron.feature.home.account.help.CaDeleteAccountViewModel
import com.fenbenix.chevron.feature.home.account.PaymentMethodsViewModel
import com.fenbenix.chevron.feature.home.account.AddPaymentMethodViewModel
import com.fenbenix.chevron.feature.home.account.receipts.ReceiptsViewModel
import com.fenbenix.chevron.feature.home.account.SettingsViewModel
import com.fenbenix.chevron.feature.home.info.AgreeForDialogViewModel
import com.fenbenix.chevron.feature.home.HomeViewModel
import com.fenbenix.chevron.feature.home.LoyaltyRegionChangedViewModel
import com.fenbenix.chevron.feature.home.NotAtStationViewModel
import com.fenbenix.chevron.feature.home.services.PartnerServicesViewModel
import com.fenbenix.chevron.feature.home.StoreSelectorViewModel
import com.fenbenix.chevron.feature.home.wallet.WalletViewModel
import com.fenbenix.chevron.feature.home.wallet.promocode.PromoCodeViewModel
import com.fenbenix.chevron.feature.inbox.MessageCenterViewModel
import com.fenbenix.chevron.feature.loyalty.LoyaltyDialogViewModel
import com.fenbenix.chevron.feature.loyalty.RewardDetailsViewModel
import com.fenbenix.chevron.feature.misc.DeepLinkViewModel
import com.fenbenix.chevron.feature.misc.WatchPromoViewModel
import com.fenbenix.chevron.feature.misc.WebContentViewModel
import com.fenbenix.chevron.feature.offers.OfferDetailsViewModel
import com.fenbenix.chevron.feature.onboarding.OnboardingViewModel
import com.fenbenix.chevron.feature.onboarding.PermissionsPromptViewModel
import com.fenbenix.chevron.feature.pay.AchTermsAndConditionsDialogViewModel
import com.fenbenix.chevron.feature.pay.fueling.TransactionCanceledViewModel
import com.fenbenix.chevron.feature.pay.fueling.CarWashDialogViewModel
import com.fenbenix.chevron.feature.pay.fueling.FuelingDetailsViewModel
import com.fenbenix.chevron.feature.pay.fueling.FuelingProcessViewModel
import com.fenbenix.chevron.feature.pay.fueling.FuelingPumpViewModel
import com.fenbenix.chevron.feature.pay.inside.PayInsideViewModel
import com.fenbenix.chevron.feature.pay.inside.PayQrViewModel
import com.fenbenix.chevron.feature.pay.PayMethodSelectorViewModel
import com.fenbenix.chevron.feature.pay.ReceiptViewModel
import com.fenbenix.chevron.feature.register.AllDoneViewModel
import com.fenbenix.chevron.feature.register.CompleteProfileViewModel
import com.fenbenix.chevron.feature.register.StartWithPhoneViewModel
import com.fenbenix.chevron.feature.rewards.RewardsListViewModel
import com.fenbenix.chevron.feature.rewards.LinkRewardsViewModel
import com.fenbenix.chevron.feature.security.auth.PinAuthViewModel
import com.fenbenix.chevron.feature.security.BiometricViewModel
import com.fenbenix.chevron.feature.security.pin.CreatePinViewModel
import com.fenbenix.chevron.feature.security.pin.EditPinCodeViewModel
import com.fenbenix.chevron.feature.misc.StartViewModel
import com.fenbenix.chevron.feature.storelocator.StoreDetailsViewModel
import com.fenbenix.chevron.feature.storelocator.StoreLocatorFiltersViewModel
import com.fenbenix.chevron.feature.storelocator.StoreLocatorViewModel
import com.fenbenix.chevron.feature.surveys.SurveysViewModel
import com.fenbenix.chevron.feature.tutorial.HowItWorksType
import com.fenbenix.chevron.feature.tutorial.HowItWorksViewModel
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.SmartLinkProcessor
import com.fenbenix.chevron.utils.braintree.DeviceDataHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.BiometricController
import com.fenbenix.core.utils.LocationHelper

/**
 * Every constructor value is a public val read on each create call, so one factory instance serves
 * every screen that is handed it. Only clipboardManager may be null. Some values reach a single
 * ViewModel each: remoteConfig, smartLinkProcessor and runtimeRepository. Others fan out:
 * biometricController goes to six entries, deviceDataHelper to five, and inAuthHelper to four.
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
    val runtimeRepository: RuntimeRepository
) : ViewModelProvider.Factory {

    /**
     * T is erased at runtime, so the cast to T is not checked here and needs the suppression. It
     * still holds: a branch runs only when modelClass is the built class or one of its supertypes,
     * so the instance is always assignable to the requested type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        createViewModel(modelClass) as T

    /**
     * Kotlin evaluates the when branches from top to bottom, and the first true condition decides.
     * The order therefore matters whenever a requested class could match more than one entry. The
     * function builds a new object on every call and caches nothing. If the provider already holds
     * an instance for the key, it does not call the factory at all.
     */
    private fun createViewModel(modelClass: Class<*>): ViewModel = when {

        // Onboarding
        modelClass.isAssignableFrom(OnboardingViewModel::class.java) -> {
            OnboardingViewModel(
                localUserHelper
            )
        }

        // Each backend.xxxApi argument is read from the Backend property at the moment the
        // ViewModel is built; the factory does not store it separately.
        modelClass.isAssignableFrom(StartWithPhoneViewModel::class.java) -> {
            StartWithPhoneViewModel(
                localUserHelper,
                backend.authApi
            )
        }

        modelClass.isAssignableFrom(AllDoneViewModel::class.java) -> {
            AllDoneViewModel(
                localUserHelper
            )
        }

        // Takes three APIs, location, preferences and remote config; no other ViewModel here gets
        // remoteConfig.
        modelClass.isAssignableFrom(HomeViewModel::class.java) -> {
            // preferencesHelper goes to just two entries here: this one and
            // AchTermsAndConditionsDialogViewModel.
            HomeViewModel(
                localUserHelper,
                backend.storesApi,
                backend.authApi,
                backend.rewardsApi,
                locationHelper,
                preferencesHelper,
                remoteConfig
            )
        }

        modelClass.isAssignableFrom(StoreLocatorViewModel::class.java) -> {
            // locationHelper is passed to three entries: this one, HomeViewModel and
            // SelectStationViewModel. This one and SelectStationViewModel receive the same three
            // values in the same order.
            StoreLocatorViewModel(
                localUserHelper,
                backend.storesApi,
                locationHelper
            )
        }

        modelClass.isAssignableFrom(StoreLocatorViewModel::class.java) -> {
            StoreLocatorViewModel(
                localUserHelper,
                backend.storesApi,
                locationHelper
            )
        }

        // clipboardManager may be null and is passed through unchanged; no other ViewModel here
        // receives it.
        modelClass.isAssignableFrom(CodeViewModel::class.java) -> {
            CodeViewModel(
                localUserHelper,
                backend.authApi,
                backend.rewardsApi,
                clipboardManager,
                inAuthHelper
            )
        }

        modelClass.isAssignableFrom(CreatePinViewModel::class.java) -> {
            // pinApi is passed to three entries: this one, PinAuthViewModel and
            // EditPinCodeViewModel. Only this one also receives biometricController; the other two
            // get only localUserHelper and pinApi.
            CreatePinViewModel(
                localUserHelper,
                backend.pinApi,
                biometricController
            )
        }

        modelClass.isAssignableFrom(FuelingProcessViewModel::class.java) -> {
            // Gets pumpApi alongside localUserHelper, while FuelingPumpViewModel just below gets
            // localUserHelper alone.
            FuelingProcessViewModel(
                localUserHelper,
                backend.pumpApi
            )
        }

        modelClass.isAssignableFrom(FuelingPumpViewModel::class.java) -> {
            FuelingPumpViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(FuelingDetailsViewModel::class.java) -> {
            // Receives biometricController, inAuthHelper, deviceDataHelper and payMethodsApi, in
            // that order. PayInsideViewModel takes the same four values in a different order, plus
            // the pump and rewards APIs. Arguments are positional, so each list must follow its
            // own constructor's order.
            FuelingDetailsViewModel(
                localUserHelper,
                biometricController,
                inAuthHelper,
                deviceDataHelper,
                backend.payMethodsApi
            )
        }

        modelClass.isAssignableFrom(ReceiptViewModel::class.java) -> {
            // Receives the same pumpApi and rewardsApi pair as PayQrViewModel, in the same order.
            ReceiptViewModel(
                localUserHelper,
                backend.pumpApi,
                backend.rewardsApi
            )
        }

        modelClass.isAssignableFrom(SettingsViewModel::class.java) -> {
            // authApi comes first here, ahead of localUserHelper, unlike most entries.
            // BiometricViewModel below takes the same three values in this same order.
            SettingsViewModel(
                backend.authApi,
                localUserHelper,
                biometricController
            )
        }

        modelClass.isAssignableFrom(PinAuthViewModel::class.java) -> {
            PinAuthViewModel(
                localUserHelper,
                backend.pinApi
            )
        }

        modelClass.isAssignableFrom(BiometricViewModel::class.java) -> {
            // Same arguments and order as SettingsViewModel. A change to one of these two
            // constructors does not update the other.
            BiometricViewModel(
                backend.authApi,
                localUserHelper,
                biometricController
            )
        }

        modelClass.isAssignableFrom(EditPinCodeViewModel::class.java) -> {
            EditPinCodeViewModel(
                localUserHelper,
                backend.pinApi
            )
        }

        // The only ViewModel given smartLinkProcessor.
        modelClass.isAssignableFrom(StartViewModel::class.java) -> {
            StartViewModel(
                localUserHelper,
                backend.authApi,
                backend.pumpApi,
                smartLinkProcessor
            )
        }

        modelClass.isAssignableFrom(PaymentMethodsViewModel::class.java) -> {
            // deviceDataHelper comes before payMethodsApi here. AddCreditCardViewModel puts
            // payMethodsApi first and deviceDataHelper last.
            PaymentMethodsViewModel(
                localUserHelper,
                deviceDataHelper,
                backend.payMethodsApi
            )
        }

        modelClass.isAssignableFrom(ContactViewModel::class.java) -> {
            ContactViewModel(
                localUserHelper,
                backend.authApi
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
            // ConfirmPlccViewModel and VerifyPlccViewModel just below are built from the same two
            // values, localUserHelper and payMethodsApi.
            ConfirmPlccViewModel(
                localUserHelper,
                backend.payMethodsApi
            )
        }

        modelClass.isAssignableFrom(VerifyPlccViewModel::class.java) -> {
            VerifyPlccViewModel(
                localUserHelper,
                backend.payMethodsApi
            )
        }

        modelClass.isAssignableFrom(LocationAlertViewModel::class.java) -> {
            LocationAlertViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(ReceiptsViewModel::class.java) -> {
            // Receives only pumpApi from Backend. ReceiptViewModel adds rewardsApi on top of it.
            ReceiptsViewModel(
                localUserHelper,
                backend.pumpApi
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
                // apply runs before the instance goes back to the provider, so the type is already
                // FUEL_UP when the screen first reads it; this factory never builds one with
                // another type.
                currentType = HowItWorksType.FUEL_UP
            }
        }

        modelClass.isAssignableFrom(DeepLinkViewModel::class.java) -> {
            // Receives four Backend APIs: auth, pump, pay-methods and rewards. It does not get
            // storesApi or pinApi, so a flow that needs those cannot be handled from these
            // arguments. StartViewModel shares the auth and pump pair but adds smartLinkProcessor
            // instead.
            DeepLinkViewModel(
                localUserHelper,
                backend.authApi,
                backend.pumpApi,
                backend.payMethodsApi,
                backend.rewardsApi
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
            // rewardsApi comes before localUserHelper here and in LinkRewardsViewModel and
            // SurveysViewModel, the reverse of most entries that take both.
            RewardsListViewModel(
                backend.rewardsApi,
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(LinkRewardsViewModel::class.java) -> {
            LinkRewardsViewModel(
                backend.rewardsApi,
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(AddGiftCardViewModel::class.java) -> {
            AddGiftCardViewModel(
                localUserHelper,
                backend.payMethodsApi
            )
        }

        modelClass.isAssignableFrom(GiftCardDetailsViewModel::class.java) -> {
            // Besides payMethodsApi, this entry gets biometricController. AddGiftCardViewModel
            // above gets payMethodsApi alone.
            GiftCardDetailsViewModel(
                localUserHelper,
                biometricController,
                backend.payMethodsApi
            )
        }

        modelClass.isAssignableFrom(AddCreditCardViewModel::class.java) -> {
            // Receives inAuthHelper and deviceDataHelper after payMethodsApi. This is another
            // order among the payment entries: FuelingDetailsViewModel puts both helpers before
            // the API.
            AddCreditCardViewModel(
                localUserHelper,
                backend.payMethodsApi,
                inAuthHelper,
                deviceDataHelper
            )
        }

        modelClass.isAssignableFrom(AddPaymentMethodViewModel::class.java) -> {
            // Gets deviceDataHelper but no Backend API at all, unlike the other payment-method
            // entries around it.
            AddPaymentMethodViewModel(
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
                backend.authApi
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
                backend.pumpApi,
                backend.rewardsApi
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
            )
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
            // Receives both authApi and storesApi, in that order. HomeViewModel is the other entry
            // here that gets both.
            CompleteProfileViewModel(
                localUserHelper,
                backend.authApi,
                backend.storesApi
            )
        }

        modelClass.isAssignableFrom(MyAccountViewModel::class.java) -> {
            // runtimeRepository reaches only this entry, and only through its offersRepository
            // property. That property is read once, when the ViewModel is built.
            MyAccountViewModel(
                localUserHelper,
                backend.authApi,
                runtimeRepository.offersRepository
            )
        }

        modelClass.isAssignableFrom(EnterNewPhoneViewModel::class.java) -> {
            EnterNewPhoneViewModel(
                localUserHelper,
                backend.authApi
            )
        }

        modelClass.isAssignableFrom(OfferDetailsViewModel::class.java) -> {
            OfferDetailsViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(PermissionsPromptViewModel::class.java) -> {
            PermissionsPromptViewModel(
                localUserHelper,
                backend.authApi
            )
        }

        modelClass.isAssignableFrom(CaDeleteAccountViewModel::class.java) -> {
            CaDeleteAccountViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(CaDeleteAccountConfirmDialogViewModel::class.java) -> {
            CaDeleteAccountConfirmDialogViewModel(
                localUserHelper,
                backend.authApi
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
            // Built from the same storesApi and locationHelper pair as StoreLocatorViewModel, so a
            // change to what that pair provides affects both.
            SelectStationViewModel(
                localUserHelper,
                backend.storesApi,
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
        modelClass.isAssignableFrom(PayInsideViewModel::class.java) -> {
            // Receives seven values, including both payMethodsApi and pumpApi; DeepLinkViewModel
            // is the only other entry given both of those.
            PayInsideViewModel(
                localUserHelper,
                biometricController,
                inAuthHelper,
                backend.payMethodsApi,
                deviceDataHelper,
                backend.pumpApi,
                backend.rewardsApi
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
                backend.payMethodsApi
            )
        }

        modelClass.isAssignableFrom(AchTermsAndConditionsDialogViewModel::class.java) -> {
            // Besides authApi, this entry receives preferencesHelper, which elsewhere goes only to
            // HomeViewModel.
            AchTermsAndConditionsDialogViewModel(
                localUserHelper,
                backend.authApi,
                preferencesHelper
            )
        }

        modelClass.isAssignableFrom(AgreeForDialogViewModel::class.java) -> {
            AgreeForDialogViewModel(
                localUserHelper,
                backend.authApi
            )
        }

        modelClass.isAssignableFrom(RewardDetailsViewModel::class.java) -> {
            RewardDetailsViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(SurveysViewModel::class.java) -> {
            SurveysViewModel(
                backend.rewardsApi,
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(PromoCodeViewModel::class.java) -> {
            // Gets rewardsApi and then authApi. Of the entries taking several APIs, it is the only
            // one with rewards ahead of auth.
            PromoCodeViewModel(
                localUserHelper,
                backend.rewardsApi,
                backend.authApi
            )
        }

        modelClass.isAssignableFrom(HelpSupportViewModel::class.java) -> {
            HelpSupportViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(LoyaltyDialogViewModel::class.java) -> {
            LoyaltyDialogViewModel(
                localUserHelper
            )
        }

        modelClass.isAssignableFrom(LoyaltyRegionChangedViewModel::class.java) -> {
            LoyaltyRegionChangedViewModel(
                localUserHelper
            )
        }

        // This is the last entry. A requested class that matches none of the branches above falls
        // through to the else branch and throws IllegalArgumentException. Each new ViewModel
        // therefore needs its own branch here before a provider can return it.
        modelClass.isAssignableFrom(WatchPromoViewModel::class.java) -> {
            WatchPromoViewModel(
                localUserHelper
            )
        }

        else -> throw IllegalArgumentException("UNKNOWN ViewModel class")
    }

}
