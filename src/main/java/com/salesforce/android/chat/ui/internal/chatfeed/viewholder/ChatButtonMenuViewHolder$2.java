/*
 * Click listener for one button-menu button that reports the chosen entry to the selection
 * listener of the holder's current message. Its AtomicBoolean is created fresh for each button
 * during bind, so the flag is per button.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.view.View;

import com.salesforce.android.chat.core.model.ChatWindowButtonMenu;
import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatButtonMenuMessage;

import java.util.concurrent.atomic.AtomicBoolean;

class ChatButtonMenuViewHolder$2 implements View.OnClickListener {
    public final ChatWindowButtonMenu.Button menuButton;
    public final ChatButtonMenuViewHolder holder;
    public final AtomicBoolean clicked;


    public ChatButtonMenuViewHolder$2(ChatButtonMenuViewHolder chatButtonMenuViewHolder, AtomicBoolean atomicBoolean, ChatWindowButtonMenu.Button button) {
        this.holder = chatButtonMenuViewHolder;
        this.clicked = atomicBoolean;
        this.menuButton = button;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // getAndSet returns the previous value, so only the first click sees false and goes on,
        // and later clicks see true and do nothing.
        if (!this.clicked.getAndSet(true)) {
            // The listener is read from the holder's message at click time, so it belongs to
            // whichever message was bound last; if it is null the flag is still set and this
            // button never reports.
            ChatButtonMenuMessage.OnChatButtonSelectedListener listener = this.holder.message.onChatButtonSelectedListener;
            if (listener != null) {
                listener.onButtonSelected(this.menuButton);
            }
        }
    }
}
