/*
 * Lists FAQ topics and opens FAQActivity for the one chosen, passing its title and items as
 * extras. Categories are fetched in onPostResume only while the list is still empty.
 */
package com.fenbenix.chevron.view.home.account.help

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActFaqTopicBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.viewModel.home.account.help.FaqTopicActivityViewModel
import com.fenbenix.common.utils.EventObserver

class FaqTopicActivity : BaseChevronActivity<FaqTopicActivityViewModel>() {

    override fun init(): FaqTopicActivityViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory)[FaqTopicActivityViewModel::class.java]
        DataBindingUtil.setContentView<ActFaqTopicBinding>(this,
            R.layout.act_faq_topic).viewModel = viewModel
        // A chosen topic opens its questions.
        viewModel.faqCategorySelected.observe(this, EventObserver { category ->
            startActivity(FAQActivity::class, extrasBundle = Bundle().apply {
                // These keys are the constants that FAQActivity reads, so both sides must keep
                // using them.
                putString(FAQActivity.FAQ_TITLE_EXTRA, category.title)
                putParcelableArrayList(FAQActivity.FAQ_ITEMS_EXTRA, category.items)
            })
        })
        return viewModel
    }

    override fun navigateToHome() {
        // Nothing to do on this screen.
    }

    /**
     * The fetch runs after each resume, but only while no categories are loaded. Returning from
     * FAQActivity therefore does not fetch again, and an empty result is fetched again on the next
     * resume.
     */
    override fun onPostResume() {
        super.onPostResume()
        viewModel.apply {
            if (categories.isEmpty()) {
                getFAQ()
            }
        }
    }
}
