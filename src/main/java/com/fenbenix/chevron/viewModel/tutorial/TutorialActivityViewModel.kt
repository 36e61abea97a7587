/*
 * Drives the tutorial pager. The page listener copies each selected position into pageIndicator.
 * The back and next handlers work out a neighbouring index from that value and write it to
 * currentPage as the page to show. Next on the last TutorialPage finishes instead of moving on.
 */
package com.fenbenix.chevron.viewModel.tutorial

import android.view.View
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.view.tutorial.TutorialPage
import com.fenbenix.chevron.view.tutorial.TutorialPagerAdapter
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.viewModel.base.setOrNotify

class TutorialActivityViewModel(
    localUserHelper: LocalUserHelper
) : BaseChevronViewModel(localUserHelper) {

    val pagerAdapter = TutorialPagerAdapter()
    val currentPage = ObservableInt(0)
    val pageIndicator = ObservableInt(0)

    val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) = Unit

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) = Unit

        override fun onPageSelected(position: Int) {
            // onBack and onNext read pageIndicator, not currentPage, so they always start from the
            // page last reported selected here.
            pageIndicator.set(position)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onBack(v: View) {
        // On the first page (index 0) back does nothing, so currentPage never goes below zero.
        if (pageIndicator.get() != 0) {
            currentPage.setOrNotify(pageIndicator.get() - 1)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onNext(v: View) {
        // With three TutorialPage values the last index is 2, so next on page 2 finishes rather
        // than asking for index 3.
        if (pageIndicator.get() == TutorialPage.values().lastIndex) {
            finish()
        } else {
            currentPage.setOrNotify(pageIndicator.get() + 1)
        }
    }
}
