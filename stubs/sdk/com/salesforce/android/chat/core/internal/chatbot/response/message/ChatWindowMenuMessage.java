/*
 * Stand-in for the chat SDK's ChatWindowMenuMessage: a chatbot's menu in the chat window, its
 * items in order.
 */
package com.salesforce.android.chat.core.internal.chatbot.response.message;

import com.salesforce.android.chat.core.model.ChatWindowMenu;

import java.util.List;

public class ChatWindowMenuMessage implements ChatWindowMenu {
    public final List<ChatWindowMenu.MenuItem> items;

    public ChatWindowMenuMessage(List<ChatWindowMenu.MenuItem> items) {
        this.items = items;
    }
}
