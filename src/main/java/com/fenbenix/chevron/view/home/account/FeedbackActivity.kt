/*
 * Shows the feedback form bound to its view model, thanks the user with a check-mark dialog once
 * feedbackSent fires, and tracks the screen on every start.
 */
package com.fenbenix.chevron.view.home.account

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActFeedbackBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.viewModel.home.account.FeedbackActivityViewModel
import com.fenbenix.common.utils.EventObserver

class FeedbackActivity : BaseChevronActivity<FeedbackActivityViewModel>() {

    override fun onStart() {
        super.onStart()

        // onStart runs on each return to the foreground, so the screen is tracked every time it
        // becomes visible, not only when it is created.
        analyticsHelper.trackScreen(viewModel.trackingScreenName)
    }

    override fun init(): FeedbackActivityViewModel {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(FeedbackActivityViewModel::class.java)

        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.act_feedback) as ActFeedbackBinding
        binding.viewModel = viewModel

        viewModel.feedbackSent.observe(this, EventObserver {
            showCheckMarkDialog(
                messageTextRes = R.string.act_feedback__thank_you_text,
                popBackStack = true
            )
        })

        setToolbarTitle(R.string.act_feedback__toolbar_title)

        return viewModel
    }
}
