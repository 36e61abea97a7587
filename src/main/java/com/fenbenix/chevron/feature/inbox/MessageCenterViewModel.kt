package com.fenbenix.chevron.feature.inbox

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import kotlinx.coroutines.CoroutineScope

/**
 * The inbox: the Marketing Cloud inbox messages, newest first, refreshed whenever the inbox
 * changes while the screen is shown.
 */
class MessageCenterViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {

    override fun screenId() = "inbox"

    override fun screenTitle() = "inbox"

    @JvmField val messageCenterItems = ObservableArrayList<MessageItem>()
    @JvmField val messageCenterTitle = ObservableField<String>("")

    val _messageOpenLiveData = MutableLiveData<Event<InboxMessage>>()

    val inboxResponseListener = InboxMessageManager.InboxResponseListener {
        SFMCSdk.requestSdk(MessageCenterReadyListener(this, 1))
    }

    /** Starts listening to the inbox and shows its messages. */
    fun start() {
        SFMCSdk.requestSdk(MessageCenterReadyListener(this, 3))
        SFMCSdk.requestSdk(MessageCenterReadyListener(this, 1))
    }

    fun launchInScope(block: suspend CoroutineScope.() -> Unit) = launchInViewModelScope(block)

    suspend fun updateMessages(pmi: PushModuleInterface) {
        val items = pmi.inboxMessageManager.messages
            .sortedByDescending { it.sendDateUtc() }
            .map { message -> MessageItem(message, onItemClick = ::openMessage) }
        messageCenterItems.clear()
        messageCenterItems.addAll(items)
    }

    /** Marks the message read and opens it. */
    private fun openMessage(message: InboxMessage) {
        SFMCSdk.requestSdk(InboxMessageOpenListener(message, this))
    }

    fun goBack() = requestReset()

    override fun onCleared() {
        SFMCSdk.requestSdk(MessageCenterReadyListener(this, 2))
        super.onCleared()
    }
}
