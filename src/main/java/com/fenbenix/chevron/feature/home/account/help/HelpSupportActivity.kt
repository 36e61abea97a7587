package com.fenbenix.chevron.feature.home.account.help

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActHelpSupportBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.home.account.help.contact.ContactActivity
import com.fenbenix.chevron.feature.onboarding.OnboardingActivity
import com.fenbenix.chevron.service.SfmcSupportChat
import com.fenbenix.core.utils.CoreAnalytics
import javax.inject.Inject
import kotlinx.coroutines.launch

class HelpSupportActivity : BaseChevronActivity<HelpSupportViewModel>() {

    @Inject lateinit var supportChat: SfmcSupportChat

    override fun createViewModel(): HelpSupportViewModel {
        val model = ViewModelProvider(this, viewModelFactory).get(HelpSupportViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ActHelpSupportBinding>(this, R.layout.act_help_support)
        binding.setViewModel(model)
        // The binding needs a lifecycle owner to observe LiveData in the layout. Without one,
        // those bindings never update.
        binding.lifecycleOwner = this
        return model
    }

    fun openCaPolicy(view: View) {
        navigateTo(CaDeleteAccountActivity::class)
        // The event is logged after the launch request, with fixed click-out values: link name "CA
        // Privacy", count 1.
        viewModel.localUserHelper.analyticsHelper.logEvent("ca_delete_account", mapOf(
            "user_clickout_linkname" to "CA Privacy",
            "user_clickout" to 1
        ))
        trackViewClick(view, CoreAnalytics.ClickType.IN_PAGE)
    }

    // Opens the support chat bot when it is enabled, otherwise the contact form
    fun openContactUs(view: View) {
        when (supportChat.config.sfmcChatBotEnabled) {
            // Chat opens in lifecycleScope, so it is cancelled if the activity is destroyed. The
            // click below is tracked without waiting for it.
            true -> lifecycleScope.launch {
                supportChat.launch(this@HelpSupportActivity)
            }
            else -> navigateTo(ContactActivity::class)
        }
        trackViewClick(view, CoreAnalytics.ClickType.IN_PAGE)
    }

    fun openFAQ(view: View) {
        openCustomTab("https://www.rewards-app.example/content/rewards/en_us/home/mobile-app-faqs.html", false)
        trackViewClick(view, CoreAnalytics.ClickType.IN_PAGE)
    }

    fun openPrivacyPolicy(view: View) {
        val url = viewModel.localUserHelper
            .prefs
            .preferences
            .getString("PRIVACY_URL_KEY", "https://static.rewards-app.example/\$web/privacy.html")

        // getString is typed nullable even with a default, so the same fallback URL is repeated to
        // give openUrl a non-null value.
        openCustomTab(url ?: "https://static.rewards-app.example/\$web/privacy.html", false)

        trackViewClick(view, CoreAnalytics.ClickType.IN_PAGE)
        // The screen view is recorded after the click.
        analyticsHelper.logScreenView(CoreAnalytics.ScreenData("PrivacyPolicy", viewModel.screenId()))
    }

    fun openTermsAndConditions(view: View) {
        val url = viewModel.localUserHelper
            .prefs
            .preferences
            .getString("TERMS_URL_KEY", "https://static.rewards-app.example/\$web/terms.html")

        // Same nullable fallback as the privacy URL, repeated with the terms default.
        openCustomTab(url ?: "https://static.rewards-app.example/\$web/terms.html", false)

        trackViewClick(view, CoreAnalytics.ClickType.IN_PAGE)
        analyticsHelper.logScreenView(CoreAnalytics.ScreenData("TermsConditions", viewModel.screenId()))
    }

    fun openTutorial(view: View) {
        val args = Bundle().apply {
            putBoolean("TUTORIAL_MODE_KEY", true)
        }
        navigateTo(OnboardingActivity::class, extras = args)
        trackViewClick(view, CoreAnalytics.ClickType.IN_PAGE)
    }

    companion object
}
