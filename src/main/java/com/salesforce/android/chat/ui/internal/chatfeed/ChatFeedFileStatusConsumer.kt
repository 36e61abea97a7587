package com.salesforce.android.chat.ui.internal.chatfeed

import com.salesforce.android.chat.core.model.FileTransferStatus
import com.salesforce.android.service.common.utilities.functional.Consumer

/**
 * Any status other than Requested or LocalError disables the footer menu until one of those
 * arrives.
 */
internal class ChatFeedFileStatusConsumer(private val feed: ChatFeed) : Consumer<FileTransferStatus> {
    override fun accept(status: FileTransferStatus) {
        // The footer menu is only enabled while a file is requested or after a local error.
        feed.presenter.setFooterMenuEnabled(status == FileTransferStatus.Requested || status == FileTransferStatus.LocalError)
    }
}
