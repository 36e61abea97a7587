package com.fenbenix.chevron.view.home.account.help

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity
import contract.BaseViewModel
import databinding.FaqTopicBinding
import event.EventObserver
import helpmodels.FaqTopicViewModel
import helpmodels.LoadFaqTopicsCoroutine

class FaqTopicActivity : BaseChevronActivity() {

    override fun bindViewModel(): BaseViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory)[FaqTopicViewModel::class.java]
        DataBindingUtil.setContentView<FaqTopicBinding>(this,
            R.layout.act_faq_topic).viewModel = viewModel
        viewModel.state.observe(this, EventObserver(FaqTopicStateHandler(this)))
        return viewModel
    }

    override fun navigateToHome() {
        // Nothing to do on this screen.
    }

    override fun onPostResume() {
        super.onPostResume()
        (viewModel as FaqTopicViewModel).apply {
            // Loads only while no topics are held, so a load that has not run or came back empty
            // is retried on each resume. Topics that are already held are not fetched again.
            if (topics.isEmpty()) {
                runCoroutine(LoadFaqTopicsCoroutine(this, null))
            }
        }
    }
}
