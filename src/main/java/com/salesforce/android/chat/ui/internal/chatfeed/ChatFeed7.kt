/*
 * Sends the given attachment Uri through the feed's attachment sender, then clears
 * feed.pendingUri.
 */
package com.salesforce.android.chat.ui.internal.chatfeed

import android.net.Uri

import com.salesforce.android.service.common.utilities.functional.Consumer
import com.salesforce.android.service.common.utilities.functional.Optional

internal class ChatFeed7(private val feed: ChatFeed) : Consumer<Uri> {

    override fun accept(uri: Uri) {
        feed.attachmentSender.sendAttachment(uri)
        // Clearing this after the send means the same Uri is no longer held as pending.
        feed.pendingUri = Optional.EMPTY
    }
}
