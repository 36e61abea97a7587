/*
 * Lets a chat UI owner attach a client, read session state, draw the current screen, and drop
 * listeners or tear down.
 */
package com.salesforce.android.chat.ui.internal.model

import android.app.Activity
import com.salesforce.android.chat.core.ChatClient
import com.salesforce.android.chat.core.model.ChatSessionState

internal interface ViewStateHandler {
    fun setChatClient(client: ChatClient?)

    fun getSessionState(): ChatSessionState

    fun show()

    fun onActivityChanged(activity: Activity)

    fun unregisterListeners()

    fun teardown()
}
