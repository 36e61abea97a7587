/*
 * Runnable that scrolls the feed to its bottom, passing false to scrollToBottom.
 */
package com.salesforce.android.chat.ui.internal.chatfeed

internal class ChatFeed5(private val feed: ChatFeed) : Runnable {

    override fun run() {
        feed.scrollToBottom(false)
    }
}
