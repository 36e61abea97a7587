/*
 * Builds each screen's view model for Android's ViewModelProvider, giving it only the helpers and
 * backend APIs it needs. The constructor receives every shared dependency once. Each create call
 * then tests the requested class against a fixed list of known view model types, top to bottom.
 * The first match is built fresh and returned as the requested type, and an unlisted class throws
 * IllegalArgumentException. Whether an instance is kept or reused is left to the provider and its
 * store.
 */
package com.fenbenix.chevron.viewModel

import android.content.ClipboardManager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenbenix.chevron.data.Backend
import com.fenbenix.chevron.utils.AssetsController
import com.fenbenix.chevron.utils.BrainTreeHelper
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.common.CheckMarkViewModel
import com.fenbenix.chevron.viewModel.common.CodeActivityViewModel
import com.fenbenix.chevron.viewModel.common.CommonStyledDialogActivityViewModel
import com.fenbenix.chevron.viewModel.common.LocationAlertViewModel
import com.fenbenix.chevron.viewModel.common.SelectorViewModel
import com.fenbenix.chevron.viewModel.gift.AddGiftCardViewModel
import com.fenbenix.chevron.viewModel.home.account.AddEmailViewModel
import com.fenbenix.chevron.viewModel.home.account.ChevronCardsActivityViewModel
import com.fenbenix.chevron.viewModel.home.account.FeedbackActivityViewModel
import com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolChangeViewModel
import com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolCongratsViewModel
import com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolViewModel
import com.fenbenix.chevron.viewModel.home.account.card.ConfirmPaymentCardViewModel
import com.fenbenix.chevron.viewModel.home.account.card.VerifyPaymentCardViewModel
import com.fenbenix.chevron.viewModel.home.account.help.FAQActivityViewModel
import com.fenbenix.chevron.viewModel.home.account.help.FaqTopicActivityViewModel
import com.fenbenix.chevron.viewModel.home.account.help.HelpSupportActivityViewModel
import com.fenbenix.chevron.viewModel.home.account.help.contact.EnterEmailActivityViewModel
import com.fenbenix.chevron.viewModel.home.account.help.contact.EnterPhoneActivityViewModel
import com.fenbenix.chevron.viewModel.login.LoginIdentifierViewModel
import com.fenbenix.chevron.viewModel.misc.OnboardingViewModel
import com.fenbenix.chevron.viewModel.misc.VenmoDeepLinkProcessor
import com.fenbenix.chevron.viewModel.register.RegisterEmailActivityViewModel
import com.fenbenix.chevron.viewModel.register.RegisterLinkPaymentActivityViewModel
import com.fenbenix.chevron.viewModel.register.RegisterNameActivityViewModel
import com.fenbenix.chevron.viewModel.register.RegisterPhoneActivityViewModel
import com.fenbenix.chevron.viewModel.register.RegisterTermsPrivacyActivityViewModel
import com.fenbenix.chevron.viewModel.register.venmo.VenmoPhoneActivityViewModel
import com.fenbenix.chevron.viewModel.register.venmo.VenmoSignUpActivityViewModel
import com.fenbenix.chevron.viewModel.security.auth.PinAuthViewModel
import com.fenbenix.chevron.viewModel.storelocator.StoreLocatorFiltersViewModel
import com.fenbenix.chevron.viewModel.tutorial.TutorialActivityViewModel
import com.fenbenix.chevron.viewModel.urbanairship.UAMessageCenterViewModel
import com.fenbenix.chevron.viewModel.urbanairship.UAMessageViewModel
import com.fenbenix.common.utils.BiometricController
import com.fenbenix.common.utils.LocationHelper

/**
 * The suppression covers the unchecked cast to T at the end of create. Dependencies are held as
 * references, so every view model built by one factory receives the same helper objects. The
 * clipboard may be null.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelFactory(
    private val backend: Backend,
    private val localUserHelper: LocalUserHelper,
    private val brainTreeHelper: BrainTreeHelper,
    private val locationHelper: LocationHelper,
    private val prefsHelper: PreferencesHelper,
    private val biometricController: BiometricController,
    private val assets: AssetsController,
    private val clipboard: ClipboardManager?,
    private val inAuthHelper: InAuthHelper,
    private val venmoProcessor: VenmoDeepLinkProcessor
) : ViewModelProvider.Factory {

    /**
     * The when yields a ViewModel, which is then cast to T. A branch is taken only when its class
     * is modelClass itself or a subtype of it, so the built object is always an instance of the
     * requested class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = (when {
        // isAssignableFrom is true when the listed class equals modelClass or extends it. Because
        // the first true branch wins, a request for ViewModel::class.java matches here and returns
        // an OnboardingViewModel. Where a new branch goes only matters if one listed class is a
        // supertype of another.
        modelClass.isAssignableFrom(OnboardingViewModel::class.java) ->
            OnboardingViewModel(localUserHelper, prefsHelper)

        // Argument order varies between branches. This constructor takes localUserHelper before
        // brainTreeHelper, while the Phone and Email branches below take them the other way round.
        // Follow each constructor's own parameter order when editing.
        modelClass.isAssignableFrom(RegisterNameActivityViewModel::class.java) ->
            RegisterNameActivityViewModel(backend.authApi, localUserHelper, brainTreeHelper)

        modelClass.isAssignableFrom(RegisterPhoneActivityViewModel::class.java) ->
            RegisterPhoneActivityViewModel(backend.authApi, brainTreeHelper, localUserHelper)

        modelClass.isAssignableFrom(RegisterEmailActivityViewModel::class.java) ->
            RegisterEmailActivityViewModel(backend.authApi, brainTreeHelper, localUserHelper)

        // VenmoPhoneActivityViewModel near the end takes the same three dependencies in the same
        // order.
        modelClass.isAssignableFrom(LoginIdentifierViewModel::class.java) ->
            LoginIdentifierViewModel(backend.authApi, prefsHelper, localUserHelper)

        // This is the only branch that receives clipboard, passed unchanged even when null. It is
        // also the only one given inAuthHelper.
        modelClass.isAssignableFrom(CodeActivityViewModel::class.java) ->
            CodeActivityViewModel(
                backend.authApi,
                prefsHelper,
                clipboard,
                inAuthHelper,
                localUserHelper
            )

        // This is the only branch given biometricController. It gets no backend API, unlike the
        // other registration steps.
        modelClass.isAssignableFrom(RegisterLinkPaymentActivityViewModel::class.java) ->
            RegisterLinkPaymentActivityViewModel(
                localUserHelper,
                brainTreeHelper,
                biometricController,
                prefsHelper
            )

        modelClass.isAssignableFrom(FeedbackActivityViewModel::class.java) ->
            FeedbackActivityViewModel(backend.authApi, localUserHelper)

        modelClass.isAssignableFrom(HelpSupportActivityViewModel::class.java) ->
            HelpSupportActivityViewModel(localUserHelper)

        // This is the only branch that uses backend.pinApi.
        modelClass.isAssignableFrom(PinAuthViewModel::class.java) ->
            PinAuthViewModel(backend.pinApi, localUserHelper)

        // This and many branches below depend on nothing but localUserHelper. For these, adding a
        // screen is a one-line constructor call.
        modelClass.isAssignableFrom(EnterPhoneActivityViewModel::class.java) ->
            EnterPhoneActivityViewModel(localUserHelper)

        modelClass.isAssignableFrom(EnterEmailActivityViewModel::class.java) ->
            EnterEmailActivityViewModel(localUserHelper)

        modelClass.isAssignableFrom(TutorialActivityViewModel::class.java) ->
            TutorialActivityViewModel(localUserHelper)

        modelClass.isAssignableFrom(HelpSupportActivityViewModel::class.java) ->
            HelpSupportActivityViewModel(localUserHelper)

        modelClass.isAssignableFrom(CheckMarkViewModel::class.java) ->
            CheckMarkViewModel(localUserHelper)

        modelClass.isAssignableFrom(StoreLocatorFiltersViewModel::class.java) ->
            StoreLocatorFiltersViewModel(localUserHelper)

        // backend.payMethodsApi also goes to VerifyPaymentCardViewModel and AddGiftCardViewModel.
        // assets is shared only with RegisterTermsPrivacyActivityViewModel.
        modelClass.isAssignableFrom(ConfirmPaymentCardViewModel::class.java) ->
            ConfirmPaymentCardViewModel(backend.payMethodsApi, assets, localUserHelper)

        modelClass.isAssignableFrom(VerifyPaymentCardViewModel::class.java) ->
            VerifyPaymentCardViewModel(backend.payMethodsApi, localUserHelper)

        modelClass.isAssignableFrom(LocationAlertViewModel::class.java) ->
            LocationAlertViewModel(localUserHelper)

        // This branch receives backend.okHttpClient directly rather than one of the backend's API
        // properties.
        modelClass.isAssignableFrom(RegisterTermsPrivacyActivityViewModel::class.java) ->
            RegisterTermsPrivacyActivityViewModel(backend.okHttpClient, assets, localUserHelper)

        modelClass.isAssignableFrom(ChevronCardsActivityViewModel::class.java) ->
            ChevronCardsActivityViewModel(localUserHelper)

        // Both message-center view models are built from localUserHelper alone.
        modelClass.isAssignableFrom(UAMessageCenterViewModel::class.java) ->
            UAMessageCenterViewModel(localUserHelper)

        modelClass.isAssignableFrom(UAMessageViewModel::class.java) ->
            UAMessageViewModel(localUserHelper)

        modelClass.isAssignableFrom(SelectorViewModel::class.java) ->
            SelectorViewModel(localUserHelper)

        modelClass.isAssignableFrom(CommonStyledDialogActivityViewModel::class.java) ->
            CommonStyledDialogActivityViewModel(localUserHelper)

        modelClass.isAssignableFrom(FAQActivityViewModel::class.java) ->
            FAQActivityViewModel(localUserHelper)

        // Here localUserHelper comes first and the API second, the reverse of most branches. The
        // same holds for AddGiftCardViewModel and FuelYourSchoolViewModel.
        modelClass.isAssignableFrom(FaqTopicActivityViewModel::class.java) ->
            FaqTopicActivityViewModel(localUserHelper, backend.faqApi)

        modelClass.isAssignableFrom(AddGiftCardViewModel::class.java) ->
            AddGiftCardViewModel(localUserHelper, backend.payMethodsApi)

        // This branch takes two backend APIs, auth and schools. backend.schoolsApi is otherwise
        // used only by FuelYourSchoolViewModel.
        modelClass.isAssignableFrom(AddEmailViewModel::class.java) ->
            AddEmailViewModel(backend.authApi, backend.schoolsApi, localUserHelper)

        modelClass.isAssignableFrom(FuelYourSchoolViewModel::class.java) ->
            FuelYourSchoolViewModel(localUserHelper, backend.schoolsApi)

        // The change and congrats screens get only localUserHelper, unlike
        // FuelYourSchoolViewModel, which also receives the schools API.
        modelClass.isAssignableFrom(FuelYourSchoolChangeViewModel::class.java) ->
            FuelYourSchoolChangeViewModel(localUserHelper)

        modelClass.isAssignableFrom(FuelYourSchoolCongratsViewModel::class.java) ->
            FuelYourSchoolCongratsViewModel(localUserHelper)

        // Both Venmo registration view models take backend.authApi first and localUserHelper last.
        modelClass.isAssignableFrom(VenmoSignUpActivityViewModel::class.java) ->
            VenmoSignUpActivityViewModel(backend.authApi, localUserHelper)

        // Any class not listed through this branch reaches the else. A screen whose view model was
        // never added therefore fails as soon as the provider first asks this factory for it.
        modelClass.isAssignableFrom(VenmoPhoneActivityViewModel::class.java) ->
            VenmoPhoneActivityViewModel(backend.authApi, prefsHelper, localUserHelper)

        else -> throw IllegalArgumentException("UNKNOWN ViewModel class")
    }) as T
}
