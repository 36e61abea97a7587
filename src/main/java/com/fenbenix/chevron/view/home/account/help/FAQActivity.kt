package com.fenbenix.chevron.view.home.account.help

import android.os.Build
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.FAQItem
import com.fenbenix.chevron.view.base.BaseChevronActivity
import contract.BaseViewModel
import databinding.FaqBinding
import event.EventObserver
import helpmodels.FaqViewModel
import helpviews.FaqStateHandler

class FAQActivity : BaseChevronActivity() {

    companion object {
        const val FAQ_TITLE_EXTRA = "FAQ_TITLE_EXTRA"
        const val FAQ_ITEMS_EXTRA = "FAQ_ITEMS_EXTRA"
    }

    /**
     * Assigned in bindViewModel; reading it earlier throws.
     */
    lateinit var binding: FaqBinding

    override fun bindViewModel(): BaseViewModel {
        val viewModel =
            ViewModelProvider(this, viewModelFactory)[FaqViewModel::class.java]

        // A missing title becomes an empty string.
        val title = intent.getStringExtra(FAQ_TITLE_EXTRA) ?: ""
        binding = DataBindingUtil.setContentView(this, R.layout.act_faq)
        // The typed overload is only used from API 34 on
        val items = if (Build.VERSION.SDK_INT >= 34) {
            intent.getParcelableArrayListExtra(FAQ_ITEMS_EXTRA, FAQItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra<FAQItem>(FAQ_ITEMS_EXTRA)
        }
        // A missing list becomes an empty one, so the view model never gets null.
        viewModel.setData(title, items ?: emptyList())

        binding.viewModel = viewModel
        viewModel.state().observe(this, EventObserver(FaqStateHandler(this)))
        return viewModel
    }

    override fun navigateToHome() {
        // Nothing to do on this screen.
    }
}
