/*
 * Shows the help and support menu and turns each tap into a navigation plus click tracking.
 * createViewModel obtains a HelpSupportViewModel, inflates act_help_support and binds that model
 * into the layout. Each public handler takes the tapped View, opens a screen, URL or chat, then
 * calls trackViewClick on that View. Handlers that need view-model data cast the base viewModel
 * property to HelpSupportViewModel, which holds because createViewModel returned that type.
 */
package com.fenbenix.chevron.view.home.account.help

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import common.SupportChat
import ActivityContract.BaseViewModel

import databinding.HelpSupportBinding

import helpsupport.HelpSupportViewModel

import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.home.account.help.contact.ContactActivity
import com.fenbenix.chevron.view.onboarding.OnboardingActivity

import javax.inject.Inject
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class HelpSupportActivity : BaseChevronActivity() {

    /**
     * Injected with the other members in onCreate, so it is set before openContactUs runs.
     */
    @Inject lateinit var supportChat: SupportChat

    override fun navigateToHome(){}

    override fun createViewModel(): BaseViewModel {
        val viewModel =
            ViewModelProvider(this, viewModelFactory)[HelpSupportViewModel::class.java]

        // setContentView inflates the layout and installs it as the content view, and the binding
        // is then given the view model so layout expressions can read it.
        val binding = DataBindingUtil.setContentView<HelpSupportBinding>(this, R.layout.act_help_support)
        binding.viewModel = viewModel
        return viewModel
    }

    fun openTutorial(view: View) {
        val bundle = Bundle().apply {
            // The onboarding screen receives this key set to true in its launch bundle.
            putBoolean("TUTORIAL_MODE_KEY", true)
        }
        launchScreen(OnboardingActivity::class, bundle = bundle)
        view.trackViewClick()
    }

    fun openTermsAndConditions(view: View){
        // The URL is asked of the view model at tap time rather than cached, and the page view is
        // tracked under a fixed screen name after opening.
        openUrl((viewModel as HelpSupportViewModel).termsUrl(), false)
        view.trackViewClick()
        analyticsHelper.trackPageView("TermsConditions")
    }

    fun openPrivacyPolicy(view: View) {
        openUrl((viewModel as HelpSupportViewModel).privacyPolicyUrl(), false)
        view.trackViewClick()
        analyticsHelper.trackPageView("PrivacyPolicy")
    }

    fun openCaPolicy(view: View) {
        // The analytics event is sent after launchScreen returns, with a link name and a click-out
        // count of 1.
        launchScreen(CaDeleteAccountActivity::class)
        (viewModel as HelpSupportViewModel).analytics.helper.trackEvent(
            "ca_delete_account",
            mapOf("user_clickout_linkname" to "CA Privacy", "user_clickout" to 1)
        )
        view.trackViewClick()
    }

    fun openFAQ(view: View) {
        launchScreen(FaqTopicActivity::class)
        view.trackViewClick()
    }

    fun openContactUs(view: View) {
        // Use the chat bot when it is enabled, otherwise fall back to the contact screen
        if (supportChat.settings.sfmcChatBotEnabled) {
            // openChatBot runs in lifecycleScope, so it is cancelled if the activity is destroyed,
            // and the click on the next line is tracked without waiting for it.
            lifecycleScope.launch {
                supportChat.openChatBot(this@HelpSupportActivity)
            }
        } else {
            launchScreen(ContactActivity::class)
        }
        view.trackViewClick()
    }
}
