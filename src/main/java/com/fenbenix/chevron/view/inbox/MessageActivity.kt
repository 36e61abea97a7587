/*
 * Shows one message by hosting a MessageFragment in R.id.msg_container, with the message id kept
 * on MessageViewModel. createViewModel builds the view model and inflates the bound layout.
 * onCreate reads the id from the intent on first launch, or from saved state on recreation.
 * onSaveInstanceState writes the id back under KEY_MESSAGE_ID.
 */
package com.fenbenix.chevron.view.inbox

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import viewmodel.ActivityViewModelHost
import messageviewmodel.MessageViewModel
import messagedetail.MessageFragment
import messagedetail.MessageIntentReader
import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity
import bindings.MessageActivityBinding

/**
 * Activity for viewing a message
 */
class MessageActivity : BaseChevronActivity() {

    override fun createViewModel(): ActivityViewModelHost {
        // The layout is inflated inside also, so the binding gets the same view model instance
        // that is returned.
        return ViewModelProvider(this, viewModelFactory)[MessageViewModel::class.java].also { viewModel ->
            DataBindingUtil.setContentView<MessageActivityBinding>(this, R.layout.act_message)
                .also { binding -> binding.viewModel = viewModel }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null bundle means first creation, so the id comes from the intent. If no id is found
        // either way, the activity finishes.
        if (savedInstanceState == null) {
            (viewModel as MessageViewModel).messageId = MessageIntentReader.readMessageId(intent)
        } else {
            (viewModel as MessageViewModel).messageId = savedInstanceState.getString(KEY_MESSAGE_ID)
        }

        (viewModel as MessageViewModel).messageId?.let { messageId ->
            val contentFragment = supportFragmentManager.findFragmentById(R.id.msg_container) as? MessageFragment
            // The fragment is replaced only when it is absent or shows a different id, so a
            // restored fragment with the same id is kept.
            if (contentFragment == null || messageId != contentFragment.messageId) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.msg_container, MessageFragment.newInstance(messageId))
                    .commit()
            }
        } ?: finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The stored id is what the else branch in onCreate reads back on recreation.
        outState.putString(KEY_MESSAGE_ID, (viewModel as MessageViewModel).messageId)
        super.onSaveInstanceState(outState)
    }

    override fun onContentReady() {
        // Intentionally empty
    }

    companion object {
        private const val KEY_MESSAGE_ID = "MESSAGE_ID"
    }
}
