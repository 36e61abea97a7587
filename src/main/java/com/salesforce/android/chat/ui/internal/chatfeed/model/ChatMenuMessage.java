/*
 * Holds a titled list of menu items under an id and timestamp, which it exposes through the
 * MultiActorMessage getters. Apart from the listener, the enabled flag is the only mutable state.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.model;

import com.salesforce.android.chat.core.model.ChatWindowMenu;
import com.salesforce.android.service.common.ui.internal.messaging.MultiActorMessage;

import java.util.Date;

public class ChatMenuMessage implements MultiActorMessage {
    public final String messageId;
    public final String title;
    public final ChatWindowMenu.MenuItem[] items;
    public final Date timestamp;

    /**
     * Starts true for every new menu and is never changed inside this class.
     */
    public boolean enabled = true;

    /**
     * The callback receives both the message and the chosen item, so one listener can serve
     * several menus.
     */
    public interface OnMenuItemSelectedListener {
        void onMenuItemSelected(ChatMenuMessage message, ChatWindowMenu.MenuItem item);
    }

    public OnMenuItemSelectedListener onMenuItemSelectedListener;

    public ChatMenuMessage(String id, String title, Date timestamp, ChatWindowMenu.MenuItem... items) {
        this.messageId = id;
        this.title = title;
        this.items = items;
        this.timestamp = timestamp;
    }


    @Override
    public final Date getTimestamp() {
        return timestamp;
    }

    @Override
    public final String getId() {
        return messageId;
    }

}
