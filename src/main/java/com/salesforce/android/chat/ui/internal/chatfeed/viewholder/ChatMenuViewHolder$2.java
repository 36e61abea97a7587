/*
 * Click listener for one menu item that disables the whole menu message and passes the chosen item
 * to the message's selection listener at most once.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.view.View;

import com.salesforce.android.chat.core.model.ChatWindowMenu;
import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatMenuMessage;

class ChatMenuViewHolder$2 implements View.OnClickListener {
    public final ChatWindowMenu.MenuItem menuItem;
    public final ChatMenuMessage message;


    public ChatMenuViewHolder$2(ChatMenuMessage chatMenuMessage, ChatWindowMenu.MenuItem menuItem2) {
        this.message = chatMenuMessage;
        this.menuItem = menuItem2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // enabled is cleared before notifying, so later hover events and rebinds draw the buttons
        // as disabled.
        this.message.enabled = false;
        ChatMenuMessage.OnMenuItemSelectedListener listener = this.message.onMenuItemSelectedListener;
        if (listener != null) {
            listener.onMenuItemSelected(this.message, this.menuItem);
            // Clearing the listener after the call means any other button of the same message that
            // is clicked later finds null and reports nothing.
            this.message.onMenuItemSelectedListener = null;
        }
    }
}
