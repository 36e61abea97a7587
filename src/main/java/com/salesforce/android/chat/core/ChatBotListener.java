/*
 * Callback interface for bot output during a chat: plain text, plus three menu kinds (a window
 * menu, a window button menu and a footer menu), each delivered as its parsed message object.
 */
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.internal.chatbot.response.message.ChatFooterMenuMessage;
import com.salesforce.android.chat.core.internal.chatbot.response.message.ChatWindowButtonMenuMessage;
import com.salesforce.android.chat.core.internal.chatbot.response.message.ChatWindowMenuMessage;

public interface ChatBotListener {

    void onWindowMenu(ChatWindowMenuMessage menuMessage);

    void onBotText(final String message);

    void onWindowButtonMenu(ChatWindowButtonMenuMessage viaClient);

    void onFooterMenu(ChatFooterMenuMessage viaLink);
}
