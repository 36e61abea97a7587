/*
 * Watches the file transfer status for one attachment Uri. It sends that Uri through the feed's
 * attachment sender only when the status is Requested, and ignores every other status.
 */
package com.salesforce.android.chat.ui.internal.chatfeed

import android.net.Uri

import com.salesforce.android.chat.core.model.FileTransferStatus
import com.salesforce.android.service.common.utilities.functional.Consumer

internal class ChatFeed6(private val feed: ChatFeed, private val uri: Uri) : Consumer<FileTransferStatus> {

    override fun accept(status: FileTransferStatus) {
        if (status == FileTransferStatus.Requested) {
            feed.attachmentSender.sendAttachment(uri)
        }
    }
}
