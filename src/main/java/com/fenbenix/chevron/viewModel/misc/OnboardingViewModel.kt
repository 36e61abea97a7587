/*
 * Drives the onboarding pager. The pager listener copies each selected page into pageIndicator.
 * onContinue either moves currentPage one page ahead or, on the last OnboardingPage, posts an
 * OnboardingResult carrying the stored Venmo sign-up flag through finishedOnboarding. A back press
 * posts the same result unless the base class handles it.
 */
package com.fenbenix.chevron.viewModel.misc

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager

import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.view.onboarding.OnboardingPage
import com.fenbenix.chevron.view.onboarding.OnboardingPagerAdapter
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.viewModel.base.setOrNotify

class OnboardingViewModel(
    localUserHelper: LocalUserHelper,
    private val prefsHelper: PreferencesHelper
) : BaseChevronViewModel(localUserHelper) {

    init {
        // Onboarding is marked as shown on construction, so it is recorded even if the user never
        // reaches the last page.
        prefsHelper.onboardingShown = true
    }

    class OnboardingResult(val venmoSignUp: Boolean)

    private val finishedOnboardingMutable = MutableLiveData<OnboardingResult>()
    val finishedOnboarding: LiveData<OnboardingResult> = finishedOnboardingMutable

    val pagerAdapter = OnboardingPagerAdapter()
    val currentPage = ObservableInt(0)

    val pageIndicator = ObservableInt(0)

    override fun onBackPressed(): Boolean {
        // Back is always reported as handled; if the base class did not handle it, onboarding
        // finishes with the stored Venmo flag.
        if (!super.onBackPressed()) {
            finishedOnboardingMutable.postValue(OnboardingResult(prefsHelper.venmoSignUp))
        }
        return true
    }

    fun handleResume() {
        pagerAdapter.handleResume()
    }

    fun onContinue() {
        // Reads pageIndicator rather than currentPage, so swiped pages count too. For example,
        // with three pages, index 2 finishes and index 1 moves to page 2.
        if (pageIndicator.get() == OnboardingPage.values().lastIndex) {
            finishedOnboardingMutable.postValue(OnboardingResult(prefsHelper.venmoSignUp))
        } else {
            currentPage.setOrNotify(pageIndicator.get() + 1)
        }
    }

    val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            pageIndicator.set(position)
        }
    }

}
