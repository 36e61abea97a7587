/*
 * Shows one message center message in a MessageFragment. On first creation the message id is
 * parsed from the launch intent; after recreation it is read from the saved state, which
 * onSaveInstanceState writes under MESSAGE_ID. The id is kept on the view model that init
 * supplies. When no id is found, the activity finishes instead of showing a fragment.
 */
package com.fenbenix.chevron.view.urbanairship

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActMessageBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.viewModel.urbanairship.UAMessageViewModel
import com.urbanairship.messagecenter.MessageCenter
import com.urbanairship.messagecenter.MessageFragment

class UAMessageActivity : BaseChevronActivity<UAMessageViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            viewModel.messageId = MessageCenter.parseMessageId(intent)
        } else {
            viewModel.messageId = savedInstanceState.getString(MESSAGE_ID)
        }

        val messageId = viewModel.messageId

        if (messageId != null) {
            val fragment = supportFragmentManager.findFragmentById(R.id.msg_container) as? MessageFragment

            // The fragment is replaced only when it is missing or shows a different id, so a
            // restored fragment for the same message is kept rather than built again.
            if (fragment == null || messageId != fragment.messageId) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.msg_container, MessageFragment.newInstance(messageId))
                    .commit()
            }
        } else {
            // With no id there is nothing to display, so the screen closes.
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The id is written before calling super so it is in the bundle that onCreate reads back
        // on recreation.
        outState.putString(MESSAGE_ID, viewModel.messageId)
        super.onSaveInstanceState(outState)
    }

    override fun init(): UAMessageViewModel {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(UAMessageViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ActMessageBinding>(this, R.layout.act_message)
        setToolbarTitle(R.string.message)
        binding.viewModel = viewModel

        return viewModel
    }

    companion object {
        private const val MESSAGE_ID = "MESSAGE_ID"
    }
}
