/*
 * Hosts the onboarding pager through data binding and connects the view model's navigation events
 * to their handlers. onResume refreshes the view model each time the screen returns. getStarted
 * marks onboarding as shown and posts the start event. A pause that finishes the activity stores a
 * flag so onboarding is shown again.
 */
package com.fenbenix.chevron.view.onboarding

import onboardingactions.HomeNavigationHandler
import onboardingactions.ModularGuard
import onboardingactions.PermissionsNavigationHandler
import bindings.ActOnboardingBinding
import viewmodelbase.BaseViewModel
import events.Event
import events.EventObserver
import onboardingviewmodels.OnboardingViewModel

import android.view.View

import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity

class OnboardingActivity : BaseChevronActivity() {

    override fun shouldRunOnResume(): Boolean {
        return false
    }

    override fun shouldRequestSdk(): Boolean {
        return false
    }

    override fun createViewModel(): BaseViewModel {
        val onboardingViewModel =
            ViewModelProvider(this, viewModelFactory)[OnboardingViewModel::class.java]
        // Tutorial mode is off unless the launching intent sets it.
        onboardingViewModel.tutorialMode = intent.getBooleanExtra("TUTORIAL_MODE_KEY", false)
        onboardingViewModel.navigateHomeEvent.observe(this, EventObserver(HomeNavigationHandler(this)))
        onboardingViewModel.navigatePermissionsEvent.observe(this, EventObserver(PermissionsNavigationHandler(this)))
        val binding = DataBindingUtil.setContentView<ActOnboardingBinding>(
            this, R.layout.act_onboarding
        )
        binding.viewModel = onboardingViewModel
        // Applies the bound values now instead of on the next frame, before the indicator and page
        // listener are attached to the pager.
        binding.executePendingBindings()
        binding.indicator.setViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(ModularGuard(onboardingViewModel))
        return onboardingViewModel
    }

    public override fun onPause() {
        super.onPause()
        // Only a pause that ends the activity writes the flag. Ordinary pauses, such as switching
        // apps, leave it unchanged.
        if (isFinishing) {
            with(viewModel as OnboardingViewModel) {
                val prefs = storage.preferencesStore.prefs
                prefs.edit {
                    putBoolean("NEED_TO_SHOW_ONBOARDING_PREF_KEY", true)
                }
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        (viewModel as OnboardingViewModel).refresh()
    }

    fun getStarted(view: View) {
        (viewModel as OnboardingViewModel).run {
            markOnboardingShown()
            // postValue hands the event to the main thread later, so observers receive it after
            // onboarding has been marked as shown.
            startEvent.postValue(Event(Unit))
        }
        trackViewClick(view)
    }

    override fun navigateToHome() {}

    companion object
}
