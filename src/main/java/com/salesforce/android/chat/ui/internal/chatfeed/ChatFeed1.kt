/*
 * Listens for connectivity changes and copies them onto the chat feed. It stores the raw connected
 * flag on the feed, and enables sending only when the link is connected and the state is also
 * CONNECTED.
 */
package com.salesforce.android.chat.ui.internal.chatfeed

import com.salesforce.android.service.common.utilities.internal.connectivity.ConnectionInfo
import com.salesforce.android.service.common.utilities.internal.connectivity.ConnectivityState
import com.salesforce.android.service.common.utilities.internal.connectivity.ConnectivityTracker

internal class ChatFeed1(private val feed: ChatFeed) : ConnectivityTracker.Listener {

    override fun onConnectivityChanged(connectionInfo: ConnectionInfo, state: ConnectivityState) {
        val isConnected = connectionInfo.isConnected
        feed.isConnected = isConnected
        // With no view attached, only feed.isConnected changes.
        feed.feedView?.setSendEnabled(isConnected && state == ConnectivityState.CONNECTED)
    }
}
