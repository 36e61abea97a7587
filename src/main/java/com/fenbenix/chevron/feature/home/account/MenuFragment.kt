/*
 * Shows the account menu as a Compose screen. MenuScreen is drawn from the view model's state, and
 * each MenuInteractions value is turned into an activity launch, a logout dialog or a privacy URL.
 * onStart refreshes the user's details, or blanks them when the user is not logged in, and asks
 * the SFMC SDK for inbox data. The light status-bar appearance is switched on when the view is
 * created and off when it is destroyed.
 */
package com.fenbenix.chevron.feature.home.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.SurveysHolder
import com.fenbenix.chevron.feature.base.BaseChevronFragment
import com.fenbenix.chevron.feature.home.account.help.HelpSupportActivity
import com.fenbenix.chevron.feature.home.services.PartnerServicesActivity
import com.fenbenix.chevron.feature.inbox.MessageCenterActivity
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.surveys.SurveysActivity
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.core.base.TransitionAnimation
import com.fenbenix.core.utils.Alert

class MenuFragment : BaseChevronFragment<MenuViewModel>() {

    override fun createViewModel(): MenuViewModel {
        // The provider is scoped to this fragment, so the same MenuViewModel instance is returned
        // for as long as the fragment's ViewModelStore lives.
        return ViewModelProvider(this, viewModelFactory).get(MenuViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // DisposeOnViewTreeLifecycleDestroyed ties the composition to the view tree's
            // lifecycle owner, which is the fragment's view lifecycle. The composition is
            // therefore disposed with the view, not with the fragment.
            @Suppress("INACCESSIBLE_TYPE")
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    val viewModel = viewModel
                    // The flow object itself is passed, unlike the plain values read below.
                    val isLoggedIn = viewModel.localUserHelper.loggedInStateFlow
                    val name = viewModel.fullName.value
                    val phoneNumber = viewModel.phoneNumber.value
                    // These intValue reads of Compose int state make this content recompose when
                    // the SFMC callbacks update the counts.
                    val unreadCount = viewModel.unreadCount.intValue
                    val surveyCount = viewModel.surveyCount.intValue

                    MenuScreen(
                        isLoggedIn = isLoggedIn,
                        name = name,
                        phoneNumber = phoneNumber,
                        unreadCount = unreadCount,
                        surveyCount = surveyCount,
                    ) { interaction ->
                        when (interaction) {
                            MenuViewModel.MenuInteractions.Back -> forwardToActivity()
                            MenuViewModel.MenuInteractions.EditUser -> startActivity(
                                this@MenuFragment, MyAccountActivity::class
                            )

                            MenuViewModel.MenuInteractions.Partnerships -> startActivity(
                                this@MenuFragment, PartnerServicesActivity::class
                            )

                            MenuViewModel.MenuInteractions.Settings -> startActivity(
                                this@MenuFragment, SettingsActivity::class
                            )

                            MenuViewModel.MenuInteractions.Help -> startActivity(
                                this@MenuFragment, HelpSupportActivity::class
                            )

                            // Only Inbox passes an explicit transition; the other destinations use
                            // the default of this startActivity helper.
                            MenuViewModel.MenuInteractions.Inbox -> startActivity(
                                this@MenuFragment, MessageCenterActivity::class,
                                TransitionAnimation.LEFT_IN_STILL_OUT
                            )

                            MenuViewModel.MenuInteractions.Surveys -> {
                                startActivity(this@MenuFragment, SurveysActivity::class)
                                // Reports the survey impression with the "Profile" source and the
                                // surveys currently held in SurveysHolder, right after the launch
                                // is requested.
                                analyticsHelper.sendSurveyImpressionEvent(
                                    "Profile",
                                    SurveysHolder.surveys.value
                                )
                            }

                            MenuViewModel.MenuInteractions.Logout -> {
                                // Builds the logout confirmation dialog. Cancel only dismisses it,
                                // while the positive button runs LogoutConfirmationAction, which
                                // notifies the activity's view model and pops the back stack.
                                val alert = Alert.create(
                                    requireActivity(),
                                    lifecycle,
                                    analyticsHelper,
                                    viewModel.screenTitle(),
                                    null
                                )
                                alert.builder.setMessage(R.string.popup_message_subtitle_confirm_log_out)
                                alert.setNegativeButton(R.string.cancel)
                                alert.setPositiveButton(
                                    R.string.log_out,
                                    LogoutConfirmationAction(this@MenuFragment)
                                )
                                alert.show()
                            }

                            // With as?, nothing opens if the activity is null or is not a
                            // BaseChevronActivity.
                            MenuViewModel.MenuInteractions.Privacy ->
                                (activity as? BaseChevronActivity<*>)?.openExternalUrl(viewModel.getPrivacyUrl())
                        }
                    }
                }
            }
        }.also {
            // Runs after the ComposeView exists, because WindowInsetsControllerCompat needs a
            // view. It gives the status bar the light appearance, with dark icons, while the menu
            // is shown.
            activity?.window?.let { window ->
                WindowInsetsControllerCompat(window, it).isAppearanceLightStatusBars = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment's view is still set during onDestroyView, so the appearance can be reset
        // here. If the view were null, the reset would be skipped.
        activity?.window?.let { window ->
            view?.let { contentView ->
                WindowInsetsControllerCompat(window, contentView).isAppearanceLightStatusBars =
                    false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val viewModel = viewModel
        // The == true check treats a null login state the same as logged out, so the name and
        // phone number are set to empty strings.
        if (viewModel.localUserHelper.loggedInStateFlow.value == true) {
            viewModel.updateUserInfo()
        } else {
            viewModel.fullName.value = ""
            viewModel.phoneNumber.value = ""
        }

        // The block runs once the SDK is available, so the inbox and unread count are requested
        // again on every start.
        SFMCSdk.requestSdk {
            viewModel.sfmcInbox()
            viewModel.sfmcUnreadCount()
        }
    }
}
