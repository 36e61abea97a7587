package com.fenbenix.chevron.feature.inbox

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActMessageCenterBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.misc.WebContentActivity
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.EventObserver

/**
 * The inbox of Marketing Cloud messages; a tapped message opens as web content.
 */
class MessageCenterActivity : BaseChevronActivity<MessageCenterViewModel>() {

    override fun createViewModel(): MessageCenterViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory)[MessageCenterViewModel::class.java]
        viewModel._messageOpenLiveData.observe(this, EventObserver { message ->
            navigateTo(
                WebContentActivity::class,
                extras = WebContentActivity.createArguments(
                    message.url(),
                    CoreAnalytics.ScreenData("inboxItemDetails", "inbox"),
                    flowType = WebContentActivity.FlowType.INBOX,
                )
            )
        })
        val binding = DataBindingUtil.setContentView<ActMessageCenterBinding>(this, R.layout.act_message_center)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        return viewModel
    }

    override fun onStart() {
        super.onStart()
        // Every return to the screen refreshes the list.
        viewModel.start()
    }
}
