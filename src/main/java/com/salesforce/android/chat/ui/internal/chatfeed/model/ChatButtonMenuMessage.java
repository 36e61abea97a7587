/*
 * Pairs a timestamp with an array of buttons and exposes the timestamp through the Message
 * interface. The selection listener is a public field that stays null until assigned.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.model;

import com.salesforce.android.chat.core.model.ChatWindowButtonMenu;
import com.salesforce.android.service.common.ui.internal.messaging.Message;

import java.util.Date;

public class ChatButtonMenuMessage implements Message {
    public final Date date;
    public final ChatWindowButtonMenu.Button[] buttons;

    public interface OnChatButtonSelectedListener {
        void onButtonSelected(ChatWindowButtonMenu.Button button);
    }
    public OnChatButtonSelectedListener onChatButtonSelectedListener;

    /**
     * The varargs array is kept as the same reference, so a call with no button arguments yields
     * an empty array, not null.
     */
    public ChatButtonMenuMessage(Date date, ChatWindowButtonMenu.Button... buttons) {
        this.date = date;
        this.buttons = buttons;
    }

    @Override
    public final Date getTimestamp() {
        return date;
    }

}
