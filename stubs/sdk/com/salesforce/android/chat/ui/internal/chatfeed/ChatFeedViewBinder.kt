/*
 * Stand-in for the chat SDK's ChatFeedViewBinder, which the copy's ChatFeedActivity uses but the
 * copy lacks: binds the chat window's views (the transcript, the message input and its send
 * button, the toolbar title) to the chat feed presenter.
 */
package com.salesforce.android.chat.ui.internal.chatfeed

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenbenix.chevron.R
import com.salesforce.android.chat.core.model.AgentInformation
import com.salesforce.android.chat.ui.internal.dialog.ChatEndSessionAlertDialog
import com.salesforce.android.chat.ui.internal.dialog.ChatImageSourceAlertDialog
import com.salesforce.android.service.common.ui.internal.messaging.MessageFeedAdapter

class ChatFeedViewBinder(builder: Builder) : ChatFeedView {
    val delegate: ChatFeedActivityDelegate = builder.delegate!!
    val presenter: ChatFeed? = builder.presenter as ChatFeed?
    val endSessionDialog: ChatEndSessionAlertDialog = builder.endSessionDialog!!
    private val imageSourceDialog = builder.imageSourceDialog
    private val layoutManager = builder.layoutManager
    private val textWatcher = builder.textWatcher
    private val inputMethodManager = builder.inputMethodManager
    private val applicationContext: Context = builder.applicationContext!!

    lateinit var titleView: TextView
    lateinit var messageInput: EditText
    private lateinit var sendButton: View
    var pendingMessageText: String? = null
    var agentInformation: AgentInformation? = null

    fun inflate(inflater: LayoutInflater, container: ViewGroup) {
        delegate.recyclerView?.layoutManager = layoutManager
        messageInput = container.findViewById(R.id.chat_message_input)!!
        sendButton = container.findViewById(R.id.chat_send_button)!!
        messageInput.addTextChangedListener(textWatcher)
        sendButton.setOnClickListener {
            val text = messageInput.text.toString()
            if (text.isNotBlank()) {
                presenter?.sendMessage(text)
                messageInput.text.clear()
            }
        }
        container.findViewById<View>(R.id.chat_attach_button)!!.setOnClickListener {
            imageSourceDialog?.show(delegate.activity) { _, source ->
                if (source == 0) launchCamera() else launchGallery()
            }
        }
        presenter?.onViewCreated(this)
    }

    fun onDestroyView() {
        presenter?.onViewDestroyed(this)
    }

    fun launchCamera() {
        delegate.activity.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_IMAGE_CAMERA_CAPTURE)
    }

    fun launchGallery() {
        delegate.activity.startActivityForResult(
            Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_CODE_IMAGE_GALLERY_PICK
        )
    }

    override fun setChatActive() {
        messageInput.isEnabled = true
        pendingMessageText?.let { messageInput.setText(it) }
    }

    override fun showProgress() {
    }

    override fun setMessageAdapter(adapter: MessageFeedAdapter) {
        delegate.recyclerView?.adapter = adapter.delegate
    }

    override fun getContext(): Context = applicationContext

    override fun setSendEnabled(enabled: Boolean) {
        sendButton.isEnabled = enabled
    }

    override fun setMenuVisible(visible: Boolean) {
    }

    override fun setFooterMenuAdapter(adapter: ChatBotFooterMenuAdapter) {
    }

    override fun scrollToBottom() {
        val count = delegate.recyclerView?.adapter?.itemCount ?: 0
        if (count > 0) delegate.recyclerView?.scrollToPosition(count - 1)
    }

    override fun hideKeyboard() {
        inputMethodManager?.hideSoftInputFromWindow(messageInput.windowToken, 0)
    }

    override fun showAgentInfo(agentInformation: AgentInformation) {
        this.agentInformation = agentInformation
        titleView.text = agentInformation.agentName
    }

    override fun showChatEnded() {
        messageInput.isEnabled = false
        sendButton.isEnabled = false
        hideKeyboard()
    }

    class Builder {
        var delegate: ChatFeedActivityDelegate? = null
        var applicationContext: Context? = null
        var presenter: ChatFeedPresenter? = null
        var layoutManager: LinearLayoutManager? = null
        var textWatcher: TextWatcher? = null
        var inputMethodManager: InputMethodManager? = null
        var endSessionDialog: ChatEndSessionAlertDialog? = null
        var imageSourceDialog: ChatImageSourceAlertDialog? = null
    }

    companion object {
        private const val REQUEST_CODE_IMAGE_GALLERY_PICK = 10
        private const val REQUEST_CODE_IMAGE_CAMERA_CAPTURE = 11
    }
}
