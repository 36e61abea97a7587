/*
 * Stand-in for the chat SDK's ChatFooterMenuMessage: a chatbot's footer menu, its items in order.
 */
package com.salesforce.android.chat.core.internal.chatbot.response.message;

import com.salesforce.android.chat.core.model.ChatFooterMenu;

import java.util.List;

public class ChatFooterMenuMessage implements ChatFooterMenu {
    public final List<ChatFooterMenu.MenuItem> items;

    public ChatFooterMenuMessage(List<ChatFooterMenu.MenuItem> items) {
        this.items = items;
    }
}
