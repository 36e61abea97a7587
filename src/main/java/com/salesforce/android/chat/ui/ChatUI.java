/*
 * Exposes a builder for the internal chat UI client, created fresh with each instance.
 */
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.ui.internal.client.InternalChatUIClient;

public class ChatUI {

    public InternalChatUIClient.Builder clientBuilder = new InternalChatUIClient.Builder();

    public ChatUI(ChatUIConfiguration configuration) {

    }

}
