/*
 * Lists the questions of one FAQ topic. init reads the title and the item list from the extras
 * that FaqTopicActivity puts in, passes the items to FAQActivityViewModel and binds the layout. It
 * then watches the view model's scroll requests to move the list.
 */
package com.fenbenix.chevron.view.home.account.help

import android.os.Build
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.FAQItem
import com.fenbenix.chevron.databinding.ActFaqBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.viewModel.home.account.help.FAQActivityViewModel
import com.fenbenix.common.utils.EventObserver

class FAQActivity : BaseChevronActivity<FAQActivityViewModel>() {

    companion object {
        const val FAQ_TITLE_EXTRA = "FAQ_TITLE_EXTRA"
        const val FAQ_ITEMS_EXTRA = "FAQ_ITEMS_EXTRA"
    }

    /**
     * Assigned in init before the scroll observer is registered, so the observer never reads it
     * unset.
     */
    lateinit var binding: ActFaqBinding

    override fun init(): FAQActivityViewModel {
        val viewModel =
            ViewModelProvider(this, viewModelFactory)[FAQActivityViewModel::class.java]

        // A missing title becomes an empty toolbar title instead of null.
        val title = intent.getStringExtra(FAQ_TITLE_EXTRA) ?: ""
        binding = DataBindingUtil.setContentView(this, R.layout.act_faq)
        // The typed overload is only used from API 34 on
        val items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableArrayListExtra(FAQ_ITEMS_EXTRA, FAQItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra<FAQItem>(FAQ_ITEMS_EXTRA)
        }
        // A missing list gives an empty FAQ, not a crash.
        viewModel.setFaqItems(items ?: emptyList())
        setToolbarTitle(title)

        binding.viewModel = viewModel
        // A toggled item is scrolled into view.
        viewModel.scrollToPositionRequested.observe(this, EventObserver { binding.actFaqRv.smoothScrollToPosition(it) })
        return viewModel
    }

    override fun navigateToHome() {
        // Nothing to do on this screen.
    }
}
