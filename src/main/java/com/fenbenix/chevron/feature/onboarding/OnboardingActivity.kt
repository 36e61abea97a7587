/*
 * Hosts the onboarding pager. It reads tutorial mode from the launching intent, binds the view
 * model to the layout, and routes the view model's one-shot events to the next screen. Pressing
 * get started posts an event, and the navigation observer turns it into a new-task launch of home
 * or phone sign-up, depending on login state. Exit requests from the view model go to home.
 * Automatic page flipping starts from onResume and pauses while the user drags the pager.
 */
package com.fenbenix.chevron.feature.onboarding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActOnboardingBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.register.StartWithPhoneActivity
import com.fenbenix.core.base.BaseFenbenixViewModel
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.EventObserver

class OnboardingActivity : BaseChevronActivity<OnboardingViewModel>() {
    companion object {
        /**
         * This is a boolean intent extra. When it is absent it reads as false, which selects
         * onboarding rather than tutorial mode.
         */
        const val TUTORIAL_MODE_KEY = "TUTORIAL_MODE_KEY"
    }

    fun setupToolbar() {}

    override val isScreenTrackingEnabled = false

    override fun createViewModel(): OnboardingViewModel {
        val vm = ViewModelProvider(this, viewModelFactory).get(OnboardingViewModel::class.java)
        // screenId, screenTitle and isBiometric in the view model all branch on this flag.
        vm.tutorialMode = intent.getBooleanExtra(TUTORIAL_MODE_KEY, false)

        vm.navigationEvent.observe(this, EventObserver {
            navigateTo(
                if (viewModel.localUserHelper.loggedInStateFlow.value) {
                    HomeActivity::class
                } else {
                    StartWithPhoneActivity::class
                },

                newTask = true
            )
        })

        // The view model's isBiometric posts these requests when it is not in tutorial mode.
        vm.exitRequests.observe(this, EventObserver {
            navigateTo(HomeActivity::class, newTask = true)
        })

        DataBindingUtil.setContentView<ActOnboardingBinding>(this, R.layout.act_onboarding).apply {
            viewModel = vm
            executePendingBindings()

            with(viewPager) {
                // Keeps the dot indicator in step with the pager's current page.
                pageIndicator.setViewPager(this)

                // Pause automatic page flipping while the user drags and resume it once the pager settles
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    // Only a drag sets this, so idle states that follow automatic flips don't
                    // restart the timer.
                    var wasDragging = false

                    override fun onPageScrollStateChanged(state: Int) {
                        when (state) {
                            ViewPager.SCROLL_STATE_DRAGGING -> {
                                vm.stopPageFlipping()
                                wasDragging = true
                            }

                            ViewPager.SCROLL_STATE_IDLE -> {
                                if (wasDragging) {
                                    // Restarting cancels any old job and waits a full three
                                    // seconds before the next flip.
                                    viewModel.startPageFlipping()
                                    wasDragging = false
                                }
                            }
                        }
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                    }
                })
            }
        }

        return vm
    }

    fun getStarted(v: View) = viewModel.let {
        it.stopPageFlipping()
        // getStartedEvent is the same LiveData as navigationEvent, so this post fires the
        // navigation observer registered in createViewModel.
        it.getStartedEvent.postValue(Event(Unit))
        trackButtonClick(this, v)
    }


    fun isBackNavigationEnabled() = false

    override fun onPause() {
        super.onPause()
        // The flag is stored as true only when the activity is really finishing, not on an
        // ordinary pause.
        if(isFinishing) viewModel.localUserHelper.prefs.preferences.edit()
            .putBoolean("NEED_TO_SHOW_ONBOARDING_PREF_KEY", true)
            .apply()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume. startPageFlipping cancels any previous job first, so repeated
        // resumes still leave a single timer.
        viewModel.startPageFlipping()
    }
}
