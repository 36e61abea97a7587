/*
 * Function wrapper that asks the feed to update its session and returns null.
 */
package com.salesforce.android.chat.ui.internal.chatfeed

internal class ChatFeed17(private val feed: ChatFeed) : () -> Any? {

    override fun invoke(): Any? {
        feed.updateSession()
        return null
    }
}
